/*
 * Runs the app interactively. main splits "--host" from the steps and starts BackendServer when no
 * host is given. It passes host and steps to run() through system properties, then runs this class
 * with JUnitCore so RobolectricTestRunner builds the app's environment. run() replays the argument
 * steps and then stdin, and step maps each line to one Device call. The exit code is 0 only when
 * run() finished without failure.
 */
package com.quavalio.c;

import android.content.Intent;

import com.quavalio.c.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start on this machine: starts the backend stand-in (unless --host URL is given), points the app at
 * it, runs the app under Robolectric from its launcher, and plays the steps given as arguments and then on
 * standard input, one per line, printing the screen after each:
 * click ID [N] | type ID TEXT | back | wait SECONDS | open ActivityClass [key=value ...] |
 * push TITLE|SUMMARY|EXTRAS-JSON | shot FILE.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        List<String> steps = new ArrayList<>();
        String host = null;
        for (int i = 0; i < args.length; i++) {
            // A trailing "--host" with no value falls through to the else branch and is kept as a
            // step, which step reports as unknown.
            if (args[i].equals("--host") && i + 1 < args.length) {
                host = args[++i];
            } else {
                steps.add(args[i]);
            }
        }
        BackendServer server = null;
        if (host == null) {
            server = BackendServer.start(0);
            host = server.baseUrl();
        }
        // System properties reach run() because JUnitCore runs it in this same JVM.
        System.setProperty("quavalio.host", host);
        // Steps are joined with newlines and split again in run(), so an argument holding a
        // newline becomes two steps.
        System.setProperty("quavalio.steps", String.join("\n", steps));
        Result result = new JUnitCore().run(Start.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Device device = new Device().start(SplashActivity.class);
        System.out.print(device.screen());
        List<String> steps = new ArrayList<>();
        String given = System.getProperty("quavalio.steps", "");
        if (!given.isEmpty()) {
            steps.addAll(Arrays.asList(given.split("\n")));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Index i walks the argument steps first. Past them, each turn reads one stdin line, and
        // end of input returns, ending the test as passed.
        for (int i = 0; ; i++) {
            String line = i < steps.size() ? steps.get(i) : in.readLine();
            if (line == null) {
                return;
            }
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // Only RuntimeException is caught, so a bad step such as a non-numeric click count
            // prints "!!" and the session goes on. A checked exception from step ends the test as
            // a failure.
            try {
                step(device, line.trim());
            } catch (RuntimeException e) {
                System.out.println("!! " + e);
            }
            System.out.print(device.screen());
        }
    }

    private static void step(Device device, String line) throws Exception {
        // The limit of 3 keeps spaces in a step's last field. For example, "type note hello world"
        // gives the text "hello world".
        String[] w = line.split(" ", 3);
        switch (w[0]) {
            case "click":
                device.click(w[1], w.length > 2 ? Integer.parseInt(w[2].trim()) : 1);
                break;
            case "type":
                device.type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "back":
                device.back();
                break;
            case "wait":
                device.waitSeconds(Double.parseDouble(w[1]));
                break;
            case "open": {
                // open splits on every space, since each extra is a key=value token and values are
                // always strings. "open ShopInfoActivity shopid=M001" opens
                // com.quavalio.c.ShopInfoActivity with shopid "M001". A token without "=" gets an
                // empty value.
                String[] parts = line.split(" ");
                String name = parts[1].startsWith("com.") || parts[1].startsWith("android.") ? parts[1] : "com.quavalio.c." + parts[1];
                Intent intent = new Intent().setClassName(device.app(), name);
                for (int i = 2; i < parts.length; i++) {
                    String[] kv = parts[i].split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
                device.open(intent);
                break;
            }
            case "push": {
                // Dropping the "push " prefix and splitting on "|" with a limit of 3 keeps any "|"
                // inside the extras JSON. A missing summary becomes "" and missing extras become
                // "{}".
                String[] p = line.substring(5).split("\\|", 3);
                device.push(p[0], p.length > 1 ? p[1] : "", p.length > 2 ? p[2] : "{}");
                break;
            }
            case "shot":
                device.shot(w[1]);
                break;
            default:
                System.out.println("!! unknown step: " + line);
        }
    }
}
