/*
 * Checks which of Enemy's 16 image slots loadImages fills, and that loading prints nothing. It
 * then scans the text of Enemy.java with regular expressions and checks that every literal
 * rectangle passed to drawImageClipped lies inside the sheet it is drawn from. A call that passes
 * images[n] directly names its sheet; otherwise the sheets come from every call site of the
 * routine that contains the call.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;

/** The enemy sheets: which slots load, and that every frame the code clips lies inside its sheet. */
public class SheetsTest {

  @Before
  public void setUp() {
    Device.setUp();
  }

  @Test
  public void loadFillsThirteenSlotsSilentlyAndUnloadEmptiesThem() {
    PrintStream out = System.out;
    // Standard output is captured, and restored in finally even if loading throws.
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      Enemy.loadImages();
    } finally {
      System.setOut(out);
    }
    assertEquals("", printed.toString());
    assertEquals(16, Enemy.images.length);
    for (int i = 0; i < 16; i++) {
      // Slots 5, 8 and 9 stay empty, so 13 of the 16 are filled.
      boolean empty = i == 5 || i == 8 || i == 9;
      assertEquals("slot " + i, empty, Enemy.images[i] == null);
    }
    Enemy.unloadImages();
    assertNull(Enemy.images);
    // Reloaded so sheets are present again after unloadImages.
    Enemy.loadImages();
  }

  @Test
  public void everyClippedFrameLiesInsideItsSheet() throws Exception {
    Enemy.loadImages();
    String src = new String(Files.readAllBytes(Paths.get("src/main/java/Enemy.java")),
        StandardCharsets.UTF_8);
    // Routines that take their sheet as a parameter get it at their call sites.
    Map<String, List<Integer>> sheetOf = new HashMap<>();
    // Matches calls whose last argument is images[n], e.g. foo(g, images[3]); adds 3 under foo.
    // One routine can collect several sheets, and each is checked.
    Matcher site = Pattern.compile("(\\w+)\\([^;]*images\\[(\\d+)\\]\\);").matcher(src);
    while (site.find()) {
      sheetOf.computeIfAbsent(site.group(1), k -> new ArrayList<>())
          .add(Integer.parseInt(site.group(2)));
    }
    TreeMap<Integer, String> routines = new TreeMap<>();
    // Declarations keyed by where they start, so floorEntry finds the nearest one before a call:
    // the routine the call lies in.
    Matcher method = Pattern.compile("(?:private|public)[\\w ]* (\\w+)\\s*\\(").matcher(src);
    while (method.find()) {
      routines.put(method.start(), method.group(1));
    }
    Matcher call = Pattern.compile("drawImageClipped\\(").matcher(src);
    int checked = 0;
    int line = 1;
    int pos = 0;
    while (call.find()) {
      // Arguments by position: 0 the graphics, 3 the image, 4 to 7 x, y, width and height.
      List<String> args = args(src, call.end());
      if (args.get(0).startsWith("Graphics")) {
        continue; // the declaration
      }
      // Calls are found in order, so the line count resumes from the last call.
      for (; pos < call.start(); pos++) {
        line += src.charAt(pos) == '\n' ? 1 : 0;
      }
      String where = "line " + line + " " + args;
      String routine = routines.floorEntry(call.start()).getValue();
      // matches() needs the whole argument to be images[n]; anything else takes its sheets from
      // the enclosing routine's call sites.
      Matcher direct = Pattern.compile("images\\[(\\d+)\\]").matcher(args.get(3));
      List<Integer> sheets = direct.matches() ? Collections.singletonList(Integer.parseInt(direct.group(1)))
          : sheetOf.get(routine);
      assertNotNull(where + " in " + routine + ": no sheet", sheets);
      // These must be integer literals; any other expression makes parseInt throw and the test
      // fail.
      int x = Integer.parseInt(args.get(4));
      int y = Integer.parseInt(args.get(5));
      int w = Integer.parseInt(args.get(6));
      int h = Integer.parseInt(args.get(7));
      for (int slot : sheets) {
        Image sheet = Enemy.images[slot];
        assertNotNull(where + ": slot " + slot + " empty", sheet);
        assertTrue(where + " outside sheet " + slot + " of " + sheet.getWidth() + "x"
                + sheet.getHeight(),
            x >= 0 && y >= 0 && w > 0 && h > 0 && x + w <= sheet.getWidth()
                && y + h <= sheet.getHeight());
        checked++;
      }
    }
    // Over 400 checks, so a scan that matches almost nothing cannot pass.
    assertTrue(checked > 400);
  }

  // The comma-separated arguments of the call whose '(' ends just before from.
  private static List<String> args(String src, int from) {
    List<String> args = new ArrayList<>();
    // Depth counts nested parentheses so commas inside them don't split: from "a, g(b, c))" it
    // returns "a" and "g(b, c)".
    int depth = 0;
    int start = from;
    for (int i = from; ; i++) {
      char c = src.charAt(i);
      if (depth == 0 && (c == ',' || c == ')')) {
        args.add(src.substring(start, i).trim());
        start = i + 1;
        if (c == ')') {
          return args;
        }
      } else if (c == '(') {
        depth++;
      } else if (c == ')') {
        depth--;
      }
    }
  }
}
