/*
 * Builds a MicroEmulator device without a window, once per JVM, so tests can create MIDP Images
 * and draw on them. setUp wires an EmulatorContext into a J2SEDevice and registers it with
 * DeviceFactory. The context has a no-UI display component and J2SE input, display and fonts.
 * setUp then installs an empty MIDlet as the current one. level and screen each call setUp first,
 * so either can be a test's first call.
 */
import java.io.InputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Sets up MicroEmulator's device without a window, so that tests draw on a real MIDP Graphics. */
final class Device {

  /**
   * Set only after the whole setup succeeds. Because setUp is synchronized, parallel callers build
   * the device only once.
   */
  private static boolean ready;

  static synchronized void setUp() {
    if (ready) {
      return;
    }
    EmulatorContext context = new EmulatorContext() {
      final DisplayComponent displayComponent = new NoUiDisplayComponent();
      final InputMethod inputMethod = new J2SEInputMethod();
      final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
      final FontManager fontManager = new J2SEFontManager();

      public DisplayComponent getDisplayComponent() {
        return displayComponent;
      }

      public InputMethod getDeviceInputMethod() {
        return inputMethod;
      }

      public DeviceDisplay getDeviceDisplay() {
        return deviceDisplay;
      }

      public FontManager getDeviceFontManager() {
        return fontManager;
      }

      public InputStream getResourceAsStream(String name) {
        // Resource names resolve against the test classpath through Device's own class.
        return Device.class.getResourceAsStream(name);
      }

      public boolean platformRequest(String url) {
        // Every platform request is declined.
        return false;
      }
    };
    J2SEDevice device = new J2SEDevice();
    device.init(context);
    DeviceFactory.setDevice(device);
    // Image.createImage(String) finds resources through the current MIDlet's class.
    MIDletBridge.setCurrentMIDlet(new MIDlet() {
      protected void startApp() {
      }

      protected void pauseApp() {
      }

      protected void destroyApp(boolean unconditional) {
      }
    });
    ready = true;
  }

  /** The level as the start builds it: the sheets loaded, then a new GameWorld. */
  static GameWorld level() {
    setUp();
    // The sheets are loaded before GameWorld, as GameMidlet.startApp does, because the constructor
    // builds every enemy.
    Enemy.loadImages();
    return new GameWorld();
  }

  /** A screen-sized mutable image's Graphics. */
  static Graphics screen() {
    setUp();
    // A mutable image is needed, since only a mutable Image hands out a Graphics to draw on.
    return Image.createImage(GameWorld.screenWidth, GameWorld.screenHeight).getGraphics();
  }
}
