// Stand-in for the maker's translation service (no translation service can be had here): a small
// word table between Chinese and English. AUTO takes the language from the script of the text,
// words not in the table are kept as they are, any other pair is answered as a failure.
package translate;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import callback.TranslateCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class TranslateService {
    private static final String[][] WORDS = {
            {"你好", "hello"}, {"世界", "world"}, {"谢谢", "thank you"}, {"再见", "goodbye"}, {"我们", "we"},
            {"我", "I"}, {"你", "you"}, {"他", "he"}, {"她", "she"}, {"爱", "love"}, {"喜欢", "like"},
            {"看", "watch"}, {"电影", "movie"}, {"视频", "video"}, {"音乐", "music"}, {"朋友", "friend"},
            {"今天", "today"}, {"明天", "tomorrow"}, {"天气", "weather"}, {"很", "very"}, {"好", "good"},
            {"早上", "morning"}, {"晚上", "evening"}, {"是", "is"}, {"猫", "cat"}, {"狗", "dog"},
    };
    private static final TranslateService sInstance = new TranslateService();
    private final Map<String, String> mZhToEn = new LinkedHashMap<>();
    private final Map<String, String> mEnToZh = new LinkedHashMap<>();

    private TranslateService() {
        for (String[] word : WORDS) {
            mZhToEn.put(word[0], word[1]);
            mEnToZh.put(word[1].toLowerCase(Locale.ROOT), word[0]);
        }
    }

    public static TranslateService getInstance() {
        return sInstance;
    }

    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to,
                          TranslateCallback<TranslateRet> callback) {
        if (from == LanCode.AUTO) {
            from = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                    ? LanCode.ZH : LanCode.EN;
        }
        if (!isSupported(from) || !isSupported(to)) {
            callback.onResult(false, "不支持的语言：" + from.getName() + " → " + to.getName(), null);
            return;
        }
        String result = from == to ? text : from == LanCode.ZH ? zhToEn(text) : enToZh(text);
        callback.onResult(true, "", new TranslateRet(result));
    }

    private static boolean isSupported(LanCode lanCode) {
        return lanCode == LanCode.ZH || lanCode == LanCode.EN;
    }

    private String zhToEn(String text) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String match = null;
            for (int end = text.length(); end > i && match == null; end--) {
                if (mZhToEn.containsKey(text.substring(i, end))) {
                    match = text.substring(i, end);
                }
            }
            String piece = match == null ? text.substring(i, i + 1) : mZhToEn.get(match);
            boolean word = match != null || Character.isLetterOrDigit(piece.charAt(0));
            if (word && sb.length() > 0 && Character.isLetterOrDigit(sb.charAt(sb.length() - 1))) {
                sb.append(' ');
            }
            sb.append(piece);
            i += match == null ? 1 : match.length();
        }
        return sb.toString();
    }

    private String enToZh(String text) {
        String[] words = text.trim().split("\\s+");
        StringBuilder sb = new StringBuilder();
        boolean lastTranslated = false;
        for (int i = 0; i < words.length; i++) {
            String pair = i + 1 < words.length ? mEnToZh.get((words[i] + " " + words[i + 1]).toLowerCase(Locale.ROOT)) : null;
            String piece = pair != null ? pair : mEnToZh.get(words[i].toLowerCase(Locale.ROOT));
            boolean translated = piece != null;
            if (sb.length() > 0 && !(translated && lastTranslated)) {
                sb.append(' ');
            }
            sb.append(translated ? piece : words[i]);
            i += pair != null ? 1 : 0;
            lastTranslated = translated;
        }
        return sb.toString();
    }
}
