package wiki.zyue.timeline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import apiserver.ApiServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.DiagApp;

/**
 * The host that runs the app on this machine (see README, "Start the program"): it starts the API
 * stand-in on localhost, points the app's setting at it, starts the application and its launcher
 * activity from the manifest, prints the screen, then runs the steps given in -Dsteps (a file, or
 * steps separated by ';'), printing the screen after each:
 * {@code tap LABEL} ({@code tap PART > LABEL}: LABEL inside the part that shows PART, a wheel under its heading; {@code tap ~REGEX}: the first clickable with a text that REGEX matches), {@code type LABEL=TEXT} ({@code TEXT} {@code code:PHONE} is the stand-in's last code for that
 * phone), {@code server CALL ARGS} (one of the stand-in's calls for tests), {@code action CLASS KIND} (one of the app's
 * actions on the screens' controller), {@code back}, {@code wait MILLIS}, {@code crash} (an uncaught exception on a thread),
 * {@code pick PATH} (the files the next file pick hands back), {@code restart} (the app starts again over its data), {@code install N} (the app starts over install N's data, as on
 * another phone).
 * Not a test: surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static ApiServer server;

    // The setting must be in place before the application starts, which is after this runs.
    @BeforeClass
    public static void startServer() {
        server = DiagApp.INSTANCE.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DiagApp.INSTANCE.startProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        idle(0);
        print("start", activity);
        for (String step : steps(System.getProperty("steps", ""))) {
            String verb = step.contains(" ") ? step.substring(0, step.indexOf(' ')) : step;
            String arg = step.substring(verb.length()).trim();
            ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
            String outcome = "";
            switch (verb) {
                case "tap": {
                    // "tap ~REGEX": the first clickable with a text that REGEX matches whole (the form's time button, which shows the time).
                    // "tap ~PART > LABEL": LABEL inside the part that shows a text (a control's or not) that PART matches whole (P22's address).
                    int split = arg.indexOf(" > ");
                    String found = host == null || !arg.startsWith("~") ? arg : textMatching(host.getRoot(), arg.substring(1, split < 0 ? arg.length() : split), split >= 0);
                    String tapped = found == null || split < 0 || !arg.startsWith("~") ? found : found + arg.substring(split);
                    if (host == null || tapped == null || !host.click(tapped)) {
                        outcome = " (nothing to tap labelled \"" + arg + "\")";
                    }
                    break;
                }
                case "type": {
                    int eq = arg.indexOf('=');
                    String label = eq < 0 ? arg : arg.substring(0, eq);
                    String text = eq < 0 ? "" : arg.substring(eq + 1);
                    // "code:PHONE" types the last code the stand-in logged for that phone.
                    if (text.startsWith("code:")) {
                        text = String.valueOf(server.lastCode(text.substring(5)));
                    }
                    if (host == null || !host.type(label, text)) {
                        outcome = " (no field labelled \"" + label + "\")";
                    }
                    break;
                }
                case "server": {
                    // "server CALL ARGS...": one of the stand-in's calls for tests (disableAccount PHONE REASON,
                    // endSessions PHONE, expireAccessTokens ...), its arguments as strings, "null" for none.
                    String[] words = arg.split(" ");
                    for (java.lang.reflect.Method m : ApiServer.class.getMethods()) {
                        if (m.getName().equals(words[0]) && m.getParameterCount() == words.length - 1) {
                            Object[] values = new Object[words.length - 1];
                            for (int k = 0; k < values.length; k++) {
                                Class<?> type = m.getParameterTypes()[k];
                                String w = words[k + 1];
                                values[k] = w.equals("null") ? null : type == Long.class || type == long.class ? Long.valueOf(w)
                                        : type == int.class ? Integer.valueOf(w) : w;
                            }
                            m.invoke(server, values);
                        }
                    }
                    break;
                }
                case "action": {
                    // "action CLASS KIND": one of the app's actions, unnamed.CLASS(controller, KIND), as the row or
                    // button that holds it runs it (ActionClickHandler 29 is the 我的 page's API Key row).
                    String[] words = arg.split(" ");
                    Object screens = host == null ? null : DiagApp.INSTANCE.controller(host);
                    Class<?> kind = Class.forName("unnamed." + words[0]);
                    try {
                        Object action = kind.getConstructor(unnamed.MembershipSyncController.class, int.class)
                                .newInstance(screens, Integer.parseInt(words[1]));
                        action.getClass().getMethod("provideValue").invoke(action);
                    } catch (NoSuchMethodException e) {
                        // Or unnamed.CLASS(KIND) run on the controller, as a guide's step runs it (TimelineActionHandler 25 is P36).
                        Object action = kind.getConstructor(int.class).newInstance(Integer.parseInt(words[1]));
                        action.getClass().getMethod("invoke", Object.class).invoke(action, screens);
                    }
                    break;
                }
                case "pick": {
                    // "pick PATH[,PATH...]": the files the app's next file pick hands back (no system picker runs here); a
                    // PATH ending in .png that is not there yet is made first, a blank 640x480 image.
                    List<String> paths = new java.util.ArrayList<>();
                    for (String path : arg.split(",")) {
                        java.io.File picked = new java.io.File(path);
                        if (!picked.exists() && path.endsWith(".png")) {
                            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked);
                        }
                        paths.add(picked.getPath());
                    }
                    unnamed.FilePicker.chosen.add(paths);
                    break;
                }
                case "back":
                    activity.onBackPressed();
                    break;
                case "crash": {
                    // The app's process meets an uncaught exception on one of its threads.
                    Thread thread = new Thread(() -> {
                        throw new IllegalStateException("crash step");
                    });
                    thread.start();
                    thread.join();
                    break;
                }
                case "restart":
                case "install":
                    // The process ends and the app starts again over the same data, or over install N's data (another
                    // phone signed in to this stand-in, install 1 being the first).
                    if (verb.equals("restart")) {
                        DiagApp.INSTANCE.restart();
                    } else {
                        DiagApp.INSTANCE.install(Integer.parseInt(arg));
                    }
                    activity = Robolectric.buildActivity(activityClass, launch).setup().get();
                    break;
                case "wait":
                    idle(Long.parseLong(arg));
                    break;
                default:
                    outcome = " (unknown step)";
            }
            idle(0);
            print(step + outcome, activity);
        }
    }

    private static String textMatching(unnamed.UiNode node, String regex, boolean anyText) {
        for (String text : node.onClick == null && !anyText ? new String[0] : node.label().split(" \\| ")) {
            if (text.matches(regex)) {
                return text;
            }
        }
        for (unnamed.UiNode child : node.children) {
            String found = textMatching(child, regex, anyText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Steps come from a file when -Dsteps names one, else from the value itself, split at ';'.
    private static List<String> steps(String spec) throws Exception {
        Path file = Paths.get(spec);
        String text = !spec.isEmpty() && Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : spec.replace(';', '\n');
        List<String> steps = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                steps.add(line.trim());
            }
        }
        return steps;
    }

    // Runs the main thread's queued work; for a wait, keeps doing so while real time passes, so
    // work on background threads (network, database) can finish and post back, and until the main
    // thread's clock has moved as far too (on a loaded machine fewer rounds fit in the real time).
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        long clockEnd = SystemClock.uptimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (millis > 0) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd);
    }

    private static void print(String title, Activity activity) {
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        System.out.println("=== " + title + " (t=" + SystemClock.uptimeMillis() + ")");
        System.out.println(host == null ? "(no composed screen)" : host.printTree());
        System.out.flush();
    }
}
