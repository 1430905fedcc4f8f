/*
 * Checks the exact fill calls a panel makes and how the alpha helper rewrites a colour.
 */
package dev.valmevo.screen.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_332;

class Render2DTest {

    @Test
    void panelOutlineCoversEachEdgePixelOnce() {
        class_332 graphics = new class_332();
        // The 5 by 4 panel at 2,3 spans 2..7 by 3..7; the side edges cover only rows 4..5, so no
        // corner pixel is filled twice.
        Render2D.panel(graphics, 2, 3, 5, 4);
        assertEquals(List.of(
                "fill 2,3-7,7 #F0141922",
                "fill 2,3-7,4 #FF2A3242", "fill 2,6-7,7 #FF2A3242",
                "fill 2,4-3,6 #FF2A3242", "fill 6,4-7,6 #FF2A3242"), graphics.calls);
    }

    @Test
    void withAlphaReplacesOnlyTheAlpha() {
        assertEquals(0x80E8ECF2, Render2D.withAlpha(Render2D.TEXT, 0x80));
        assertEquals(0x00345678, Render2D.withAlpha(0x12345678, 0));
    }
}
