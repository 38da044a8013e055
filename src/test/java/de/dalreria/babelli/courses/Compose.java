package de.dalreria.babelli.courses;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Drives Compose screens through their semantics (no ui-test artifacts here): texts, clicks, typing, scrolling. */
final class Compose {
    private Compose() {}

    /** The welcome login's call: the OAuth password login. */
    static void login(String email) {
        AtomicBoolean done = new AtomicBoolean();
        API.getOAuthClient().loginAsync(email, "demo1234", result -> { done.set(true); return Unit.INSTANCE; });
        Ui.until(done::get);
    }

    /** Merged semantics nodes of the activity and of its showing dialogs, dialogs last. */
    static List<SemanticsNode> nodes(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots) for (ViewRootForTest r : composeViews(root, new ArrayList<>())) walk(r.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    private static List<ViewRootForTest> composeViews(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest && v.isShown()) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) composeViews(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    /** The node's texts: text, editable text and content descriptions. */
    static List<String> texts(SemanticsNode n) {
        SemanticsConfiguration c = n.getConfig();
        List<String> out = new ArrayList<>();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) for (AnnotatedString s : c.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) out.add(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        if (c.contains(SemanticsProperties.INSTANCE.getContentDescription())) out.addAll(c.get(SemanticsProperties.INSTANCE.getContentDescription()));
        return out;
    }

    /** All texts on screen (activity and dialogs). */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) out.addAll(texts(n));
        return out;
    }

    static boolean shows(Activity activity, String text) {
        for (String s : texts(activity)) if (s.contains(text)) return true;
        return false;
    }

    /** The last node (dialogs win) with the action whose texts contain text; null if none. */
    private static <T extends kotlin.Function<? extends Boolean>> T action(Activity activity, String text, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<T>> key) {
        T found = null;
        for (SemanticsNode n : nodes(activity)) {
            if (!n.getConfig().contains(key)) continue;
            for (String s : texts(n)) if (s.contains(text)) { found = n.getConfig().get(key).getAction(); break; }
        }
        return found;
    }

    /** Clicks the clickable node showing text, scrolling down to it first; then lets the app settle. */
    @SuppressWarnings("unchecked")
    static void click(Activity activity, String text) {
        Function0<Boolean> click = action(activity, text, SemanticsActions.INSTANCE.getOnClick());
        if (click == null) { see(activity, text); click = action(activity, text, SemanticsActions.INSTANCE.getOnClick()); }
        if (click == null) throw new AssertionError("nothing to click with \"" + text + "\" in " + texts(activity));
        click.invoke();
        Ui.idle(1000);
    }

    /** Types value into the text field showing text (label, placeholder or content). */
    static void type(Activity activity, String text, String value) {
        see(activity, text);
        Function1<AnnotatedString, Boolean> set = action(activity, text, SemanticsActions.INSTANCE.getSetText());
        if (set == null) throw new AssertionError("no text field with \"" + text + "\" in " + texts(activity));
        set.invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        Ui.idle(500);
    }

    /** Clicks the first clickable node after the node showing text (e.g. an icon button beside a field). */
    static void clickAfter(Activity activity, String text) {
        boolean seen = false;
        for (SemanticsNode n : nodes(activity)) {
            if (seen && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                Ui.idle(1000);
                return;
            }
            seen |= texts(n).contains(text);
        }
        throw new AssertionError("nothing to click after \"" + text + "\" in " + texts(activity));
    }

    /** Whether the node showing text is selected (a tab). */
    static boolean selected(Activity activity, String text) {
        for (SemanticsNode n : nodes(activity))
            if (texts(n).contains(text) && n.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) return n.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
        return false;
    }

    /** Types value into the first text field after the node showing text. */
    static void typeAfter(Activity activity, String text, String value) {
        boolean seen = false;
        for (SemanticsNode n : nodes(activity)) {
            if (seen && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                Ui.idle(500);
                return;
            }
            seen |= texts(n).contains(text);
        }
        throw new AssertionError("no text field after \"" + text + "\" in " + texts(activity));
    }

    /** Scrolls the first scrollable node by dy pixels; false when it didn't move. */
    static boolean scroll(Activity activity, float dy) {
        for (SemanticsNode n : nodes(activity)) {
            if (!n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) continue;
            Function2<Float, Float, Boolean> by = n.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
            boolean moved = by.invoke(0f, dy);
            Ui.idle(300);
            return moved;
        }
        return false;
    }

    /** Waits until the screen shows text, scrolling the list from its top down to it. */
    static void see(Activity activity, String text) {
        Ui.until(() -> shows(activity, text) || scroll(activity, -100_000) && seek(activity, text));
    }

    private static boolean seek(Activity activity, String text) {
        for (int i = 0; i < 15; i++) if (shows(activity, text) || !scroll(activity, 300)) break;
        return shows(activity, text);
    }

    /** The first view of the type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T t = find(((ViewGroup) root).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
