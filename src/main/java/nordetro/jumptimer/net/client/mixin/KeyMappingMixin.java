package nordetro.jumptimer.net.client.mixin;

import nordetro.jumptimer.net.client.JumpResetTimerState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stops the timer when the jump key goes down, as the keyboard handler sets it, not when the
 * player's tick next reads it. Only the change from up to down counts, so key repeat does not.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public abstract class KeyMappingMixin {
    @Inject(method = "method_23481", at = @At("HEAD"))
    private void jumpreset$onSetDown(boolean down, CallbackInfo info) {
        class_310 client = class_310.method_1551();
        class_304 self = (class_304) (Object) this;
        if (down && !self.method_1434() && client != null && self == client.field_1690.field_1903) {
            JumpResetTimerState.recordJumpPress();
        }
    }
}
