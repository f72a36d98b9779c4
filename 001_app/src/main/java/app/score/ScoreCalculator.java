package app.score;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** The score of a learner in percent. */
public final class ScoreCalculator {
    private ScoreCalculator() {
    }

    /** resultScore of resultMax in whole percent; 0 without a score. */
    public static int getScore(ContentEntryStatementScoreProgress scoreProgress) {
        if (scoreProgress == null || scoreProgress.getResultMax() <= 0) {
            return 0;
        }
        return Math.round(scoreProgress.getResultScore() * 100f / scoreProgress.getResultMax());
    }
}
