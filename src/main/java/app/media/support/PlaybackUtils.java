/*
 * Sends a chosen video or series chapter to playback and gathers static helpers plus an abstract
 * base for font and window handling. playVideo and playChapter store the item in shared static
 * fields, then use isCastConnected to choose between starting a cast service and launching the
 * local player activity for a result. Other statics turn stored ints into codes, read
 * length-prefixed data from byte arrays, match parenthesized strings, inspect double bits, box
 * primitive classes and resolve theme attributes. Subclasses supply window styling and font
 * creation, while shared code loads fonts through a temporary file and ranks font entries by
 * weight and italics.
 */
package app.media.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.activity.SystemBarStyle;



import bytestrings.ByteSequence;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import charsets.DefaultCharsets;

import closeables.CloseHelper;

import colors.ColorTools;

import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;
import com.tellemex.odeon.mobile.cast.CastPlayerClientService;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.e2_2;


import constraints.UriTrigger;

import enums.StateOrdinals;

import fontresources.FontFamilyEntry;

import fontquery.FontEntry;

import menu.HostActivity;

import reflection.TypeHandle;

import runtime.Intrinsics;
import runtime.JavaClassHolder;

import shared.FontStyleSelector;

import checks.Preconditions;

import tinting.DrawableTint;

import typeface.PositionResolver;


import util.NoMatchingBranchException;

import work.RequestSpec;
import work.RequestSpecs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PlaybackUtils {
    /**
     * Unsynchronized record of the item last sent to playback: playVideo sets currentVideo and
     * clears currentChapter, playChapter sets both, so a null chapter marks a single video.
     */
    public static OdeonVideoSeriesChapter currentChapter;
    public static OdeonVideoDetails currentVideo;

    public PlaybackUtils() {
        new ConcurrentHashMap<>();
    }

    public PlaybackUtils(int mode) {}

    /**
     * Both branches send SOURCE, SID and TIT from the video; only the cast path adds IMG, the
     * first cover image id. The local player is started with request code 500.
     */
    public static void playVideo(HostActivity activity, OdeonVideoDetails odeonVideo)
    {
        currentVideo=odeonVideo; currentChapter=null; //reset series
        if (isCastConnected(activity)) {
            Intent intent = new Intent(activity.getApplicationContext(), CastPlayerClientService.class);
            intent.putExtra("SOURCE", odeonVideo.getSource());
            intent.putExtra("SID", odeonVideo.getSid());
            intent.putExtra("TIT", odeonVideo.getTitle());
            intent.putExtra("IMG", odeonVideo.getCoverImageId(0));
            activity.startService(intent);
        }
        else
        {
            Intent intent = new Intent(activity.getApplicationContext(), MediaPlayerActivity.class);
            intent.putExtra("SOURCE", odeonVideo.getSource());
            intent.putExtra("SID", odeonVideo.getSid());
            intent.putExtra("TIT", odeonVideo.getTitle());
            // CLEAR_TOP with SINGLE_TOP reuses a player already in the task, clearing activities
            // above it and handing it the new intent, instead of stacking a second player.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivityForResult(intent, 500);
        }
    }

    /**
     * Routes like playVideo, but SID comes from the chapter while SOURCE, TIT and IMG come from
     * the series, and both paths also carry a DESC line.
     */
    public static void playChapter(HostActivity activity, OdeonVideoDetails odeonSeries, OdeonVideoSeriesChapter chapter)
    {
        Locale.getDefault();
        String seasonText = activity.getResources().getString(2131952119);
        String season = chapter.getSeason();
        String episode = chapter.getNumber();
        String chapterTitle = chapter.getTitle();
        // Example: with the resource label L, season "2", number "5" and title "Pilot", text
        // becomes "L 2 - 5 Pilot"; a null part is written as "null".
        String text = seasonText + " " + season + " - " + episode + " " + chapterTitle;
        currentVideo=odeonSeries; currentChapter=chapter; //load series       
        if (isCastConnected(activity)) {
            Intent intent = new Intent(activity.getApplicationContext(), CastPlayerClientService.class);
            intent.putExtra("SOURCE", odeonSeries.getSource());
            intent.putExtra("SID", chapter.getChapterSid());
            intent.putExtra("TIT", odeonSeries.getTitle());
            intent.putExtra("IMG", odeonSeries.getCoverImageId(0));
            intent.putExtra("DESC",text);
            activity.startService(intent);
        }
        else
        {
            Intent intent = new Intent(activity.getApplicationContext(), MediaPlayerActivity.class);
            intent.putExtra("SOURCE", odeonSeries.getSource());
            intent.putExtra("SID", chapter.getChapterSid());
            intent.putExtra("TIT", odeonSeries.getTitle());
            intent.putExtra("DESC",text);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivityForResult(intent, 500);
        }
    }

    /**
     * True only when A1_2.getPlayServicesAvailable passes and the session manager holds a current
     * session that reports itself connected; no session gives false.
     */
    public static boolean isCastConnected(Activity activity)
    {
        boolean ret=false;
        if (A1_2.getPlayServicesAvailable(activity)) {
            // Any exception from looking up the CastContext or reading the session is swallowed,
            // so a failure reads as not connected.
            try {
                CastContext castContext = CastContext.getInstance(activity);
                Preconditions.checkMainThread();
                CastSession session = castContext.sessionManager.getCurrentSession();
                ret = session != null && session.isConnected();
            } catch (Exception e) {}
        }
        return ret;
    }
    /**
     * Determinate bars are left alone. The int A1_2.m returns for one of two ids, picked by
     * isLightTheme, is applied with SRC_IN, which keeps the drawable's alpha but replaces its
     * color.
     */
    public static void tintProgressBar(Context context, ProgressBar progressBar) {
        if (progressBar.isIndeterminate()) {
            int color = A1_2.m(context, isLightTheme(context) ? 2131100722 : 2131100721);
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Ordinals 0 to 5 pass through unchanged; any other ordinal throws NoMatchingBranchException,
     * so a new state needs its own case.
     */
    public static final int mapStateIndex(int state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (StateOrdinals.ordinal(state)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new NoMatchingBranchException();
        }
    }

    /**
     * Stored 0 and 1 become 1 and 2; anything else, such as 2 or -1, throws
     * IllegalArgumentException.
     */
    public static final int backoffPolicyFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
    }

    /**
     * Values 0 to 4 shift up by one. Value 5 becomes 6 only when SDK_INT is at least 30; on API 29
     * it throws like 6 or -1.
     */
    public static final int networkTypeFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        // the sixth network type only exists from API 30 on
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return 6;
    }

    public static final int outOfQuotaPolicyFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
    }

    /**
     * Values 0 to 5 map to 1 to 6, e.g. 3 gives 4; 6 or -1 throws.
     */
    public static final int stateFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to State");
    }

    /**
     * Any failure, checked or not, leaves through rethrow unwrapped, so stream errors propagate
     * without the method declaring IOException.
     */
    public static final RequestSpec deserializeIntArrays(byte[] bytes){
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            // Below API 28, or for an empty array, nothing is read and a RequestSpec built with
            // null is returned.
            if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                Throwable streamFailure = null;
                try {
                    ObjectInputStream objectStream = new ObjectInputStream(stream);
                    Throwable readFailure = null;
                    try {
                        // Layout: a count then that many ints for targets, then a count and ints
                        // for tags; e.g. ints 2, 7, 9, 1, 3 give targets {7, 9} and tags {3}. A
                        // negative count throws NegativeArraySizeException.
                        int[] targets = new int[objectStream.readInt()];
                        for (int i = 0; i < targets.length; i++) {
                            targets[i] = objectStream.readInt();
                        }
                        int[] tags = new int[objectStream.readInt()];
                        for (int i = 0; i < tags.length; i++) {
                            tags[i] = objectStream.readInt();
                        }
                        // Tags are passed first and targets second, the reverse of the read order.
                        return RequestSpecs.build(tags, targets);
                    } catch (Throwable t) {
                        readFailure = t;
                        throw t;
                    } finally {
                        // Each stream is closed in its own finally, inner before outer, and
                        // closeFinally receives the failure caught in that block, or null when
                        // reading succeeded.
                        CloseHelper.closeFinally(objectStream, readFailure);
                    }
                } catch (Throwable t) {
                    streamFailure = t;
                    throw t;
                } finally {
                    CloseHelper.closeFinally(stream, streamFailure);
                }
            }
            return new RequestSpec(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty input returns a new empty set without opening any stream; otherwise UriTrigger entries
     * are kept in read order.
     */
    public static final LinkedHashSet deserializeUris(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet uris = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return uris;
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        Throwable streamFailure = null;
        try {
            try {
                ObjectInputStream objectStream = new ObjectInputStream(stream);
                Throwable readFailure = null;
                try {
                    // Layout: an int count, then per entry a UTF string parsed with Uri.parse
                    // followed by a boolean passed as triggerForDescendants.
                    int count = objectStream.readInt();
                    for (int i = 0; i < count; i++) {
                        Uri uri = Uri.parse(objectStream.readUTF());
                        boolean triggerForDescendants = objectStream.readBoolean();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        uris.add(new UriTrigger(uri, triggerForDescendants));
                    }
                } catch (Throwable t) {
                    readFailure = t;
                    throw t;
                } finally {
                    CloseHelper.closeFinally(objectStream, readFailure);
                }
            } catch (IOException e) {
                // An IOException while reading, such as data ending before count entries, is
                // printed and the entries read so far are returned; other throwables propagate.
                e.printStackTrace();
            }
        } catch (Throwable t) {
            streamFailure = t;
            throw t;
        } finally {
            CloseHelper.closeFinally(stream, streamFailure);
        }
        return uris;
    }

    /**
     * True when current equals expected, or when current is one balanced parenthesized group
     * spanning the whole string whose trimmed contents equal expected.
     */
    public static boolean isParenthesizedMatch(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        if(current.equals(expected)) {
            return true;
        } else if (current.length() == 0) {
            return false;
        } else {
            int index = 0;
    
            String inner;
            int depth;
            for(depth = 0; index < current.length(); ++index) {
                char ch = current.charAt(index);
                if (index == 0 && ch != '(') {
                    return false;
                }
    
                if (ch == '(') {
                    ++depth;
                } else if (ch == ')') {
                    --depth;
                    // A group closing before the last character means several groups or trailing
                    // text, e.g. "(a)(b)" fails at index 2.
                    if (depth == 0 && index != current.length() - 1) {
                        return false;
                    }
                }
            }

            // An unclosed group such as "((a)" leaves depth above zero and fails. Only one outer
            // layer is stripped, so "((a))" compares "(a)".
            if(depth == 0) {
                inner = current.substring(1, current.length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
                int startIndex=0;
                int endIndex=inner.length() - 1;

                boolean startFound = false;
    
                // trim whitespace from both ends
                while(startIndex <= endIndex) {
                    // Scans inward from the front until a non-blank, then from the back; if all
                    // characters are blank startIndex passes endIndex and inner becomes empty, as
                    // it already is for "()". Example: "( abc )" gives "abc".
                    char ch = inner.charAt(!startFound ? startIndex : endIndex);
                    // isSpaceChar adds non-breaking spaces, which isWhitespace rejects, while
                    // isWhitespace adds tabs and line breaks, so both kinds are trimmed.
                    boolean blank = Character.isWhitespace(ch) || Character.isSpaceChar(ch);
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            ++startIndex;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }
                        --endIndex;
                    }
                }

                inner = inner.subSequence(startIndex, endIndex + 1).toString();
                return Intrinsics.areEqual(inner, expected);
            } else {
                return false;
            }
        }
    }

    /**
     * Encodes with DefaultCharsets.DEFAULT and stores the source text in cachedString, so the
     * sequence already carries its string form.
     */
    public static ByteSequence fromString(String text) {
        byte[] bytes = text.getBytes(DefaultCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteSequence result= new ByteSequence(bytes);
        result.cachedString=text;
        return result;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so this is true for every finite
     * double, including zero and subnormals, which report -1023.
     */
    public static boolean isNormalValue(double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * Returns the wrapper class for a primitive and any other class unchanged; the handle must be
     * a JavaClassHolder or the cast throws ClassCastException.
     */
    public static final Class toBoxedClass(TypeHandle type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Class javaClass = ((JavaClassHolder)type).getJavaClass();
        if(!javaClass.isPrimitive()) {
            return javaClass;
        }
        // Primitives are matched by name, e.g. int.class becomes Integer.class and void.class
        // becomes Void.class.
        switch (javaClass.getName()) {
            case "void":
                javaClass=Void.class;
                break;
            case "byte":
                javaClass=Byte.class;
                break;
            case "float":
                javaClass=Float.class;
                break;
            case "double":
                javaClass=Double.class;
                break;
            case "char":
                javaClass=Character.class;
                break;
            case "int":
                javaClass=Integer.class;
                break;
            case "long":
                javaClass=Long.class;
                break;
            case "boolean":
                javaClass=Boolean.class;
                break;
            case "short":
                javaClass=Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    /**
     * Returns the significand: the 52 stored fraction bits, with the implicit leading bit 2^52
     * added for normal values.
     */
    public static long getMantissaBits(double value) {
        e2_2.h("not a normal value", isNormalValue(value));
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value);
        bits &= 4503599627370495L;
        // Exponent -1023 marks zero or a subnormal, which has no implicit bit, so the fraction is
        // shifted left once instead. Example: 1.0 gives 4503599627370496; 1.5 adds bit 51, giving
        // 6755399441055744.
        return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
    }

    /**
     * A resource reference loads that resource's color; an inline value returns its data. An
     * unresolved attribute leaves both fields 0, so the result is 0.
     */
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId != 0 ? context.getResources().getColor(typedValue.resourceId) : typedValue.data;
    }
    public static int getContrastColor(Context context) {
        // As ARGB ints, -1 is opaque white and 0xDE000000 is black with alpha 0xDE; white wins
        // when its contrast against colorPrimary is at least 3.0.
        return ColorTools.calculateContrast(-1, resolveColorAttr(context, com.tellemex.odeon.mobile.R.attr.colorPrimary)) >= 3.0 ? -1 : 0xDE000000;
    }
    /**
     * Picks one of four style ids from two tests: light theme or not, and whether the contrast
     * color came out as the translucent black.
     */
    public static int getThemeStyle(Context context) {
        return isLightTheme(context) ?
             ( getContrastColor(context)==0xDE000000 ? 2132017900 : 2132017901) :
             ( getContrastColor(context)==0xDE000000 ? 2132017902 : 2132017899);
    }
    /**
     * Returns 0 when the theme lacks the attribute; callers here read 0 as absent.
     */
    public static int resolveAttrResId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue.resourceId : 0;
    }
    /**
     * Wraps context in the style at alertDialogTheme when lightBase is true, else at dialogTheme.
     * Only when that base defines mediaRouteTheme is a second wrapper added, styled by
     * getThemeStyle of the base.
     */
    public static ContextThemeWrapper getThemedContext(Context context, boolean lightBase) {
        int attr = lightBase ? com.tellemex.odeon.mobile.R.attr.alertDialogTheme : com.tellemex.odeon.mobile.R.attr.dialogTheme;
        int baseStyle = resolveAttrResId(context, attr);
        ContextThemeWrapper base = new ContextThemeWrapper(context, baseStyle);
        int overrideAttr = resolveAttrResId(base, com.tellemex.odeon.mobile.R.attr.mediaRouteTheme);
        return (overrideAttr != 0) ? new ContextThemeWrapper(base, getThemeStyle(base)) : base;
    }
    /**
     * Prefers the style at mediaRouteTheme and falls back to getThemeStyle when it resolves to
     * nothing.
     */
    public static int resolveThemeStyle(ContextThemeWrapper base) {
        int styleRes = resolveAttrResId(base, com.tellemex.odeon.mobile.R.attr.mediaRouteTheme);
        if (styleRes == 0) {
            styleRes = getThemeStyle(base);
        }
        return styleRes;
    }

    /**
     * False both when the attribute is missing and when it resolves to 0.
     */
    public static boolean isLightTheme(Context context){
        TypedValue result = new TypedValue();
        return context.getTheme().resolveAttribute(com.tellemex.odeon.mobile.R.attr.isLightTheme,result,true) && result.data!=0;
    }
    public static Drawable getAttrDrawable(Context context, int resId){
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{resId});
        // The resource id defaults to 0 when the attribute is unset; the drawable is wrapped so
        // tinting applies, and is tinted only under a light theme.
        Drawable drawable = DrawableTint.wrap(A1_2.getDrawable(context,styledAttributes.getResourceId(0, 0)));
        if (isLightTheme(context)) {
            DrawableTint.setTint(drawable,A1_2.m(context,2131100730));
        }
        // Recycling follows the read because a recycled TypedArray must not be accessed.
        styledAttributes.recycle();
        return drawable;
    }
    /**
     * Falls back to 0.5 when the theme has no android:disabledAlpha.
     */
    public static float getDisabledAlpha(Context context){
        float disabledAlpha=.5f;
        TypedValue alphaValue = new TypedValue();
        if (context.getTheme()
                .resolveAttribute(android.R.attr.disabledAlpha,alphaValue,true)
        )
            disabledAlpha=alphaValue.getFloat();
        return disabledAlpha;
    }

    public void onWindowSetup(Window window) {}
    public abstract void applyWindowStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);
  
    /**
     * Returns null when no temp file can be made, the copy reports failure, or Typeface creation
     * throws a RuntimeException; once created, the file is deleted on every path.
     */
    public Typeface createFontFromStream(Context context, InputStream stream) {
        File file = PositionResolver.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!PositionResolver.copyToFile(file, stream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }
    public abstract Typeface createFontFromInfo(Context context, FontFamilyEntry fontInfo, Resources resources, int style);
    /**
     * Same temp-file flow as createFontFromStream, copying resource resId instead; unusedStr and
     * unusedInt are ignored.
     */
    public Typeface createFontFromResource(Context context, Resources resources, int resId, String unusedStr, int unusedInt) {
        File file = PositionResolver.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!PositionResolver.copyResourceToFile(file, resources, resId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }
    public abstract Typeface createFontFromFiles(Context context, FontEntry[] fonts, int style);
    public abstract void onFontLoaded(Typeface typeface, boolean flag);
    public abstract void onLoadFailed(int reason);
    /**
     * Bit 0 of style asks for weight 700 instead of 400 and bit 1 for italic. The lowest score
     * wins, an earlier entry keeps a tie because the test is strict, and an empty array returns
     * null.
     */
    public FontEntry selectBestFont(FontEntry[] fonts, int style) {
        new FontStyleSelector(6);
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so any weight gap
            // outweighs italics. Example for style 3: an upright 700 scores 1 and an italic 600
            // scores 200, so the upright one wins.
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = font;
            }
        }
        return best;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
