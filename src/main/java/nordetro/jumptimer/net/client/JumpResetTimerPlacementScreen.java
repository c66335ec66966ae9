package nordetro.jumptimer.net.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Lets the player drag the HUD box and scroll over it to scale it. The preview reads the settings,
 * so each move and each scroll is saved as it happens and nothing is left to save on close.
 */
@Environment(EnvType.CLIENT)
public class JumpResetTimerPlacementScreen extends class_437 {
    private static final double SCALE_STEP = 1.1D;
    private boolean dragging;
    private double grabOffsetX;
    private double grabOffsetY;

    public JumpResetTimerPlacementScreen() {
        super(class_2561.method_43471("options.jumpreset-timer-mod.placement.title"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        JumpResetTimerHud.renderPlacementPreview(context);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        JumpResetTimerHud.Bounds bounds = JumpResetTimerHud.currentBounds(this.field_22789, this.field_22790);
        // A press outside the box starts no drag, so it moves nothing.
        if (!bounds.contains(mouseX, mouseY)) {
            return false;
        }
        this.dragging = true;
        this.grabOffsetX = mouseX - bounds.x();
        this.grabOffsetY = mouseY - bounds.y();
        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (!this.dragging) {
            return false;
        }
        JumpResetTimerHud.Bounds bounds = JumpResetTimerHud.currentBounds(this.field_22789, this.field_22790);
        JumpResetTimerSettings.setHudPosition(
            JumpResetTimerHud.clampX((int) Math.round(mouseX - this.grabOffsetX), this.field_22789, bounds.width()),
            JumpResetTimerHud.clampY((int) Math.round(mouseY - this.grabOffsetY), this.field_22790, bounds.height()));
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (!this.dragging) {
            return false;
        }
        this.dragging = false;
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        JumpResetTimerHud.Bounds bounds = JumpResetTimerHud.currentBounds(this.field_22789, this.field_22790);
        if (!bounds.contains(mouseX, mouseY)) {
            return false;
        }
        // Each notch scales by 10%, a factor that stays positive however far it is scrolled.
        JumpResetTimerSettings.setHudScale(JumpResetTimerHud.clampScale(bounds.scale() * Math.pow(SCALE_STEP, verticalAmount),
            this.field_22789, this.field_22790, bounds.baseWidth(), bounds.baseHeight()));
        // A new size may push the box past an edge; store where it is kept on screen at that size.
        JumpResetTimerHud.Bounds scaled = JumpResetTimerHud.currentBounds(this.field_22789, this.field_22790);
        JumpResetTimerSettings.setHudPosition(scaled.x(), scaled.y());
        return true;
    }
}
