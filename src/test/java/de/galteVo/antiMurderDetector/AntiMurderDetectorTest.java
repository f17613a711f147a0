/*
 * Runs the stub server with two players and counts the spawn and removal lines it prints. It
 * expects eight of each.
 */
package de.galteVo.antiMurderDetector;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AntiMurderDetectorTest {

    @Test
    public void showsFakesUntilDisabled() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server.main(new String[] {"Steve", "Alex"});
        System.setOut(stdout);
        // With the -1 limit, trailing empty pieces are kept, so the number of pieces minus one is
        // the number of matches.
        assertEquals(8, out.toString().split(" sees ", -1).length - 1);
        assertEquals(8, out.toString().split(" gone", -1).length - 1);
    }
}
