package r3;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * Decodes a text subtitle file (SubRip or WebVTT) into one subtitle whose cues are the texts of its blocks, in order:
 * block numbers, timing lines and the WebVTT header are left out.
 */
public final class TextSubtitleDecoder {
    private TextSubtitleDecoder() {
    }

    public static Subtitle decode(String text) {
        List<Cue> cues = new ArrayList<>();
        for (String block : text.replace("\r", "").split("\n\\s*\n")) {
            StringBuilder cueText = new StringBuilder();
            for (String line : block.trim().split("\n")) {
                if (line.matches("\\d+|WEBVTT.*|NOTE.*|.*-->.*") || line.isEmpty()) {
                    continue;
                }
                cueText.append(cueText.length() == 0 ? "" : "\n").append(line);
            }
            if (cueText.length() > 0) {
                cues.add(new Cue(cueText.toString()));
            }
        }
        return new c_2(cues);
    }
}
