/*
 * Shows a single Unicode code point as the text of a compat TextView. The code point comes from an
 * XML attribute, from an int setter, or from one of ten fixed strings that setUnicodeString
 * resolves to integer resources. Two static helpers go the other way. One maps ten button ids to
 * string resources, and the other maps the same ten strings to positions 0 to 9.
 */
package de.dalreria.babelli.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import de.dalreria.babelli.R;

public class EmojiTextView extends AppCompatTextView {
    //The unicode code point describing a specific emoji (e.g. 0x1F601)
    private int unicode;

    /**
     * Leaves unicode at 0 and sets no text, so the view stays empty until one of the setters is
     * called.
     */
    public EmojiTextView(@NonNull Context context) {
        super(context, null);
    }

    public EmojiTextView(@NonNull Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiTextView);
        // Index 0 is the first attribute of the EmojiTextView styleable. When the layout omits it,
        // the default 0 is used and the next steps still build text from it.
        this.unicode = typedArray.getInteger(0,0x0000);
        typedArray.recycle();
        // Character.toChars yields two chars for a code point above 0xFFFF, such as 0x1F601, and
        // one char otherwise. It throws IllegalArgumentException for a value outside the valid
        // code point range.
        this.setText(new String(Character.toChars(unicode)));
    }

    /**
     * Same attribute handling as the two-argument constructor, with the style attribute passed on
     * to the superclass.
     */
    public EmojiTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiTextView);
        this.unicode = typedArray.getInteger(0,0x0000);
        typedArray.recycle();
        this.setText(new String(Character.toChars(unicode)));
    }

    public void setUnicode(int unicode) {
        this.unicode = unicode;
        this.setText(new String(Character.toChars(unicode)));
    }

    /**
     * Matches the whole string exactly, without trimming, against ten fixed strings, and sends the
     * matching integer resource through setUnicode. An empty string clears the text. Any other
     * string leaves both the text and unicode unchanged, and a null argument throws on isEmpty.
     */
    public void setUnicodeString(String unicodeString){
        if(unicodeString.isEmpty())
            this.setText("");
        else if(unicodeString.equals("\ud83d\ude03")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_happy));
        } else if(unicodeString.equals("\ud83d\ude42")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_smile));
        } else if(unicodeString.equals("\ud83d\ude43")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_headstand));
        } else if(unicodeString.equals("\ud83d\ude0c")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_confident));
        } else if(unicodeString.equals("\ud83d\ude0d")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_love));
        } else if(unicodeString.equals("\ud83e\udd73")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_party));
        } else if(unicodeString.equals("\ud83d\ude15")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_unhappy));
        } else if(unicodeString.equals("\u2639\ufe0f")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_sad));
        } else if(unicodeString.equals("\ud83d\ude31")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_scared));
        } else if(unicodeString.equals("\ud83d\udca9")){
            setUnicode(this.getResources().getInteger(R.integer.emoji_pile_of_shit));
        }
    }

    /**
     * Maps each of ten button ids to a string resource. Any other id throws
     * IllegalArgumentException.
     */
    public static String getUnicodeForId(int buttonId, Context context){
        switch(buttonId){
            case R.id.emoji_one: return context.getResources().getString(R.string.unicode_emoji_one);
            case R.id.emoji_two: return context.getResources().getString(R.string.unicode_emoji_two);
            case R.id.emoji_three: return context.getResources().getString(R.string.unicode_emoji_three);
            case R.id.emoji_four: return context.getResources().getString(R.string.unicode_emoji_four);
            case R.id.emoji_five: return context.getResources().getString(R.string.unicode_emoji_five);
            case R.id.emoji_six: return context.getResources().getString(R.string.unicode_emoji_six);
            case R.id.emoji_seven: return context.getResources().getString(R.string.unicode_emoji_seven);
            case R.id.emoji_eight: return context.getResources().getString(R.string.unicode_emoji_eight);
            case R.id.emoji_nine: return context.getResources().getString(R.string.unicode_emoji_nine);
            case R.id.emoji_ten: return context.getResources().getString(R.string.unicode_emoji_ten);
            default: throw new IllegalArgumentException("Does not exist");
        }
    }

    /**
     * Trims the input first, unlike setUnicodeString, then returns the index 0 to 9 of its match
     * among the same ten strings in the same order. Unmatched strings throw
     * IllegalArgumentException.
     */
    public static int getPosForUnicode(String unicode){
        switch(unicode.trim()){
            case "\ud83d\ude03": return 0 ;
            case "\ud83d\ude42": return 1 ;
            case "\ud83d\ude43": return 2 ;
            case "\ud83d\ude0c": return 3 ;
            case "\ud83d\ude0d": return 4 ;
            case "\ud83e\udd73": return 5 ;
            case "\ud83d\ude15": return 6 ;
            case "\u2639\ufe0f": return 7 ;
            case "\ud83d\ude31": return 8 ;
            case "\ud83d\udca9": return 9 ;
            default: throw new IllegalArgumentException("Does not exist");
        }
    }
}
