package nordetro.jumptimer.net.client.mixin;

import nordetro.jumptimer.net.client.JumpResetTimerState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8143;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Starts the timer when the damage packet for the local player arrives, at that moment rather
 * than on the next tick, since the delay is shown in single milliseconds.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPacketListenerMixin {
    @Inject(method = "method_49034", at = @At("HEAD"))
    private void jumpreset$onDamage(class_8143 packet, CallbackInfo info) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && packet.comp_1267() == client.field_1724.method_5628()) {
            JumpResetTimerState.recordAttack();
        }
    }
}
