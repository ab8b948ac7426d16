package com.lb.recordIdentify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see the README): runs the program in its host from the launcher, then the
 * steps of -Dsteps, separated by ';': "tap:WORD" (a text or an id name), "type:ID=TEXT", "back",
 * "wait:MILLIS". After the start and after each step it prints the screen and saves a PNG under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Host host = new Host().start();
        host.waitFor(() -> false, 500);
        show(host, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                host.back();
            } else if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] field = step.substring(5).split("=", 2);
                host.type(field[0], field[1]);
            } else if (step.startsWith("wait:")) {
                host.waitFor(() -> false, Long.parseLong(step.substring(5)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            host.waitFor(() -> false, 300);
            show(host, ++n, step);
        }
    }

    private static void show(Host host, int n, String step) throws Exception {
        File png = new File("target/screens/" + String.format("%02d", n) + ".png");
        host.screenshot(png);
        System.out.println("== " + step + " → " + png + "\n" + host.screen());
    }
}
