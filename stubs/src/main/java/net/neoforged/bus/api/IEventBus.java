// Stand-in.
package net.neoforged.bus.api;
public interface IEventBus {
	<T extends Event> void addListener(java.util.function.Consumer<T> listener);
	void register(Object target);
	<T extends Event> T post(T event);
}
