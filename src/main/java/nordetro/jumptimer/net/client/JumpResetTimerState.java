/*
 * Measures the delay between an attack and the next jump press with System.nanoTime, in static
 * state that the HUD reads every frame. recordAttack starts a live count, recordJumpPress freezes
 * it as the result, and NO_ATTACK_NANOS marks the idle state. Expiry is checked lazily: the query
 * methods themselves reset the state once a pending attack passes resetTimeoutMs or a result has
 * been shown for one second.
 */
package nordetro.jumptimer.net.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class JumpResetTimerState {
    /**
     * Sentinel for both timestamps meaning nothing is being timed or shown.
     */
    private static final long NO_ATTACK_NANOS = -1L;
    private static final long RESULT_DISPLAY_NANOS = 1_000_000_000L;

    private static long lastAttackNanos = NO_ATTACK_NANOS;
    private static long resultDisplayStartNanos = NO_ATTACK_NANOS;
    private static long lastDelayMillis;
    private static boolean waitingForJump;

    private JumpResetTimerState() {
    }

    public static void recordAttack() {
        // A new attack restarts timing even while a previous result is still shown.
        lastAttackNanos = System.nanoTime();
        resultDisplayStartNanos = NO_ATTACK_NANOS;
        lastDelayMillis = 0L;
        waitingForJump = true;
    }

    public static void recordJumpPress() {
        // A jump with no attack, or after the timeout has passed, is ignored.
        if (!hasPendingAttack()) {
            return;
        }

        lastDelayMillis = elapsedMillisSinceAttack();
        resultDisplayStartNanos = System.nanoTime();
        waitingForJump = false;
    }

    public static int displayMillis() {
        if (!hasPendingOrRecordedAttack()) {
            return 0;
        }

        long millis = waitingForJump ? elapsedMillisSinceAttack() : lastDelayMillis;
        // Integer division truncates, so 37.8 ms reads as 37; the value is then held within
        // 0..Integer.MAX_VALUE.
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, millis));
    }

    public static int backgroundColor(int millis) {
        if (lastAttackNanos == NO_ATTACK_NANOS) {
            return 0xFF49D35D;
        }
        // With default thresholds, 20 ms gets the first colour, 21 to 50 the second and 51 or more
        // the third; with no attack the first colour is used.
        if (millis <= JumpResetTimerSettings.greenEndMs()) {
            return 0xFF49D35D;
        }
        if (millis <= JumpResetTimerSettings.yellowEndMs()) {
            return 0xFFFFD84D;
        }
        return 0xFFFFFFFF;
    }

    public static void reset() {
        resetTiming();
    }

    public static boolean hasRecentAttackForDisplay() {
        if (lastAttackNanos == NO_ATTACK_NANOS) {
            return false;
        }
        if (waitingForJump) {
            if (elapsedMillisSinceAttack() > JumpResetTimerSettings.resetTimeoutMs()) {
                resetTiming();
                return false;
            }
            return true;
        }

        if (resultDisplayStartNanos == NO_ATTACK_NANOS) {
            resetTiming();
            return false;
        }
        // A frozen result stays visible for up to one second, inclusive, after the jump press.
        if (System.nanoTime() - resultDisplayStartNanos <= RESULT_DISPLAY_NANOS) {
            return true;
        }

        resetTiming();
        return false;
    }

    private static void resetTiming() {
        lastAttackNanos = NO_ATTACK_NANOS;
        resultDisplayStartNanos = NO_ATTACK_NANOS;
        lastDelayMillis = 0L;
        waitingForJump = false;
    }

    private static long elapsedMillisSinceAttack() {
        return (System.nanoTime() - lastAttackNanos) / 1_000_000L;
    }

    private static boolean hasPendingAttack() {
        if (!waitingForJump || lastAttackNanos == NO_ATTACK_NANOS) {
            return false;
        }
        if (elapsedMillisSinceAttack() > JumpResetTimerSettings.resetTimeoutMs()) {
            resetTiming();
            return false;
        }
        return true;
    }

    private static boolean hasPendingOrRecordedAttack() {
        if (lastAttackNanos == NO_ATTACK_NANOS) {
            return false;
        }

        if (waitingForJump && elapsedMillisSinceAttack() > JumpResetTimerSettings.resetTimeoutMs()) {
            resetTiming();
            return false;
        }
        return true;
    }
}
