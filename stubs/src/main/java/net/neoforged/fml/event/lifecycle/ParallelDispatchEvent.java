// Stand-in.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public abstract class ParallelDispatchEvent extends net.neoforged.bus.api.Event {
	List<Runnable> work = new ArrayList<>();
	/**
	 * The future completes at once, before the work runs.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable runnable) { work.add(runnable); return CompletableFuture.completedFuture(null); }
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
