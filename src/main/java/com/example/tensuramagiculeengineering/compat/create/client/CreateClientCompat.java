/*
 * Registers the dynamo and turbine renderers against their block entity types, and adds the
 * dynamo's gem model to the set of models to bake so the renderer can fetch it.
 */
package com.example.tensuramagiculeengineering.compat.create.client;

import com.example.tensuramagiculeengineering.compat.create.CreateCompat;

import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

/** Client-only Create compat: block entity renderers and extra models. */
public final class CreateClientCompat {

    private CreateClientCompat() {}

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(CreateCompat.DYNAMO_BE.get(), MagiculeDynamoRenderer::new);
        event.registerBlockEntityRenderer(CreateCompat.TURBINE_BE.get(), MagiculeTurbineRenderer::new);
    }

    public static void registerModels(ModelEvent.RegisterAdditional event) {
        event.register(MagiculeDynamoRenderer.GEM);
    }
}
