/*
 * Turns R.java sources into a map from "type/name" to normalised hex text and uses it in one of
 * two modes chosen by the first argument. In "ids" mode, each plain int field of the committed R
 * becomes a stable-id line. Styleable index fields are resolved through their styleable array to
 * an attr id. In any other mode, a second R is read, and every committed entry must appear there
 * with identical text; any difference exits with status 1.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build helper for scripts/aapt2-link.sh.
 * "ids R.java": prints aapt2's --stable-ids lines for every resource of the committed R.java (attrs that only
 * styleables name are read off the styleable arrays).
 * "check committed/R.java generated/R.java": fails when a committed name or value is missing from aapt2's R.
 */
public class RIds {
    /**
     * Matches either a class header (group 1) or an int or int[] field: group 2 marks an array,
     * group 3 is the name, and group 4 is the value or the comma list inside the braces.
     */
    private static final Pattern TOKEN = Pattern.compile(
            "class (\\w+) \\{|public static (?:final )?int(\\[\\])? (\\w+) ?= ?(?:new int\\[\\])?\\{?([^;}]*)\\}?;");

    /**
     * Keys take the nearest preceding class header as type, so "class attr {" followed by "int foo
     * = 0x7f010000;" gives attr/foo; each number goes through Long.decode and %08x, so 12 becomes
     * 0x0000000c and decimal and hex spellings compare equal.
     */
    static Map<String, String> read(Path file) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = "";
        Matcher m = TOKEN.matcher(Files.readString(file));
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else {
                StringBuilder value = new StringBuilder();
                // The -1 limit keeps trailing empty pieces and the empty check then drops them, so
                // a trailing comma or an empty {} adds nothing.
                for (String id : m.group(4).replaceAll("\\s", "").split(",", -1)) {
                    if (id.isEmpty()) {
                        continue;
                    }
                    value.append(value.length() > 0 ? "," : "").append(String.format("0x%08x", Long.decode(id)));
                }
                fields.put(type + "/" + m.group(3), m.group(2) == null ? value.toString() : "{" + value + "}");
            }
        }
        return fields;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> committed = read(Path.of(args[1]));
        if (args[0].equals("ids")) {
            Set<String> lines = new LinkedHashSet<>();
            for (Map.Entry<String, String> e : committed.entrySet()) {
                String key = e.getKey();
                if (e.getValue().startsWith("{")) {
                    continue;
                }
                if (!key.startsWith("styleable/")) {
                    // The set keeps first-seen order and drops repeated lines.
                    lines.add("com.lordemex.wardrobe:" + key + " = " + e.getValue());
                    continue;
                }
                String name = key.substring("styleable/".length());
                String array = null;
                // The longest array name that prefixes the field name plus "_" wins, so with
                // arrays Foo and Foo_Bar, the field Foo_Bar_size belongs to Foo_Bar.
                for (Map.Entry<String, String> other : committed.entrySet()) {
                    String o = other.getKey().substring(other.getKey().indexOf('/') + 1);
                    if (other.getValue().startsWith("{") && name.startsWith(o + "_")
                            && (array == null || o.length() > array.length())) {
                        array = o;
                    }
                }
                // Fields with no matching array, and framework attrs named <array>_android_<attr>,
                // produce no line.
                if (array == null || name.startsWith(array + "_android_")) {
                    continue;
                }
                String[] ids = committed.get("styleable/" + array).replaceAll("[{}]", "").split(",");
                // The field's value is its index into the array: with styleable/Foo =
                // {0x7f010001,0x7f010002} and Foo_bar = 0x00000001, the line ends attr/bar =
                // 0x7f010002.
                lines.add("com.lordemex.wardrobe:attr/" + name.substring(array.length() + 1) + " = "
                        + ids[Integer.decode(e.getValue())]);
            }
            lines.forEach(System.out::println);
            return;
        }
        Map<String, String> generated = read(Path.of(args[2]));
        int bad = 0;
        for (Map.Entry<String, String> e : committed.entrySet()) {
            // A committed key missing from the generated R compares against null and is reported
            // as "aapt2 null".
            if (!e.getValue().equals(generated.get(e.getKey()))) {
                System.err.println("R mismatch: " + e.getKey() + " committed " + e.getValue() + ", aapt2 " + generated.get(e.getKey()));
                bad++;
            }
        }
        if (bad > 0) {
            System.err.println(bad + " committed R fields differ from aapt2's R");
            System.exit(1);
        }
    }
}
