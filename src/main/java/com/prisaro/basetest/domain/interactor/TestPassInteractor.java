/*
 * Drives one test attempt for data binding. setTestId loads the test and its questions and starts
 * an optional countdown. next() grades the current answer, records points, errors and answers in
 * UserAnswersRepository, and advances; omit() skips without recording. Pending questions sit in
 * mQuestions as a rotating queue: each question taken moves to the end, answered ones are removed,
 * and the attempt ends when the queue is empty. setTestId must run before next() or omit(), and
 * onCleared stops the timer and any pending callback.
 */
package com.prisaro.basetest.domain.interactor;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class TestPassInteractor {

    public final ObservableBoolean isStudyModeAvailable = new ObservableBoolean(true);
    public final ObservableField<QuestionModel> currentQuestion = new ObservableField<>();
    public final ObservableInt currentNumber = new ObservableInt(0);

    public final ObservableInt answeredCount = new ObservableInt(0);
    public final ObservableInt questionsCount = new ObservableInt();
    public final ObservableBoolean studyMode = new ObservableBoolean();
    public final ObservableField<AnswerModel> rightAnswer = new ObservableField<>();
    public final ObservableField<AnswerModel> selectedAnswer = new ObservableField<>();
    public final ObservableField<List<AnswerModel>> answers = new ObservableField<>();
    public final ObservableBoolean showErrors = new ObservableBoolean();
    public final ObservableBoolean showErrorsWithoutComment = new ObservableBoolean();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> manualAnswer = new ObservableField<>();
    public final ObservableField<TestModel> currentTest = new ObservableField<>();
    public final ObservableBoolean allQuestionsAnswered = new ObservableBoolean(false);
    public final ObservableBoolean manualTest = new ObservableBoolean(false);
    public final ObservableField<String> timerTime = new ObservableField<>("");
    public final ObservableBoolean showTimer = new ObservableBoolean(false);
    public final ObservableBoolean timerExpired = new ObservableBoolean(true);
    public final ObservableBoolean isShowTimerExpiredToast = new ObservableBoolean(false);
    public final ObservableBoolean isUserCanOmitQuestions = new ObservableBoolean(false);
    public final ObservableBoolean showOmitMessage = new ObservableBoolean(false);
    public final ObservableBoolean showStudyModeMessage = new ObservableBoolean(false);
    /**
     * How long the right answer stays shown in study mode before the next question loads, unless
     * unit-test mode is on.
     */
    public static final long RIGHT_ANSWER_IN_STUDY_MODE_HIGHLIGHT_DELAY_MS = 1500;

    /**
     * True while the current question is still ungraded in study mode. It becomes false after a
     * first wrong pick, so the following pick gives feedback or advances without scoring again.
     */
    private boolean mIsFirstCheckInStudyMode = true;
    /**
     * Bound to the main looper, so the delayed loadNextQuestion runs on the UI thread that also
     * reads the observable fields.
     */
    private Handler mRightAnswerDelayHandler = new Handler(Looper.getMainLooper());
    private long mTestId;
    private CountDownTimer mCountDownTimer;
    /**
     * Queue of unanswered questions: taken questions rotate to the end and answered ones are
     * removed.
     */
    private List<QuestionModel> mQuestions;

    protected UserAnswersRepository userAnswersRepository;
    protected MainRepository mainRepository;
    protected PreferenceRepository preference;
    
    private boolean mUnitTestMode;

    @Inject
    public TestPassInteractor(UserAnswersRepository userAnswersRepository, MainRepository mainRepository, PreferenceRepository preferenceDataSource) {
        this.userAnswersRepository = userAnswersRepository;
        this.mainRepository = mainRepository;
        this.preference = preferenceDataSource;
        // Wipes stored answers, points and errors from any earlier attempt, so each instance
        // starts from zero.
        userAnswersRepository.clear();

        isStudyModeAvailable.set(preference.isStudyModeAvailable());
        studyMode.set(preference.isStudyMode());
        // Omitting is offered only outside study mode; the callback below keeps this in step when
        // the mode changes.
        isUserCanOmitQuestions.set(preference.isUserCanOmitQuestions() && !studyMode.get());

        // The callback is registered after the initial set, so loading the saved mode does not
        // write it back; only later toggles are persisted.
        studyMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean isStudyMode = ((ObservableBoolean) sender).get();
                Timber.d("studyMode %b", isStudyMode);
                preference.setStudyMode(isStudyMode);
                isUserCanOmitQuestions.set(preference.isUserCanOmitQuestions() && !isStudyMode);
            }
        });
    }

    public void dontShowStudyModeMessage() {
        preference.setStudyModeMessageShowed(true);
    }

    public void setTestId(long testId) {
        // Reloads only when the id changes. Since mTestId starts at 0, passing 0 to a fresh
        // instance loads nothing.
        if (mTestId != testId) {
            mTestId = testId;
            currentTest.set(mainRepository.getTestById(testId));
            manualTest.set(currentTest.get().getManual() == TestModel.MANUAL);
            userAnswersRepository.setTestId(currentTest.get().getId());
            // A null or non-positive timer value means the test is untimed and no countdown
            // starts.
            if (currentTest.get().getTimerMinutes() != null && currentTest.get().getTimerMinutes() > 0) {
                showTimer.set(true);
                startCountDown(currentTest.get().getTimerMinutes());
            }

            mQuestions = mainRepository.getQuestionsByTestId(testId);
            questionsCount.set(mQuestions.size());
            // Shows the first question; if the test has no questions, the attempt is marked fully
            // answered straight away.
            loadNextQuestion();

        }
    }

    private void startCountDown(Integer minutes) {
        // Counts down in one-second ticks; for example, 20 minutes gives 1,200,000 ms.
        mCountDownTimer = new CountDownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into mm:ss; for example, 125000 ms gives 2 minutes and
                // 5 seconds, shown as 02:05.
                String minutes = String.format(Locale.US, "%02d", (millisUntilFinished / 60000));
                int seconds = (int) ((millisUntilFinished % 60000) / (1000));
                timerTime.set(minutes + ":" + String.format(Locale.US, "%02d", seconds));
            }

            @Override
            public void onFinish() {
                Timber.d("CountDownTimer finish");
                // Marks expiry both on the observables and in the repository, where
                // BasicTestResultInteractor reads it through isShowTimeExpired.
                isShowTimerExpiredToast.set(true);
                timerTime.set("00:00");
                timerExpired.set(true);
                userAnswersRepository.setTimeExpired(true);
            }
        }.start();
    }

    public void next() {
        // The study-mode hint is raised on every next() until dontShowStudyModeMessage records
        // that it was seen.
        if (preference.isStudyModeAvailable() && !preference.isStudyModeMessageShowed()) showStudyModeMessage.set(true);
        Timber.d("next");
        Timber.d("currentNumber %d, questionsCount %d", currentNumber.get(), questionsCount.get());
        if (currentNumber.get() <= questionsCount.get()) {
            if (manualTest.get()) {
                // A typed answer scores a flat 1 point when it matches the question's comment; a
                // null answer counts as wrong.
                boolean isRight = isRightManualAnswer(currentQuestion.get(), manualAnswer.get());
                userAnswersRepository.addManualAnswer(currentQuestion.get(), manualAnswer.get());
                incrementAnswered();
                if (isRight) {
                    userAnswersRepository.setPoints(userAnswersRepository.getPoints() + 1);
                } else {
                    userAnswersRepository.addWrongManualAnswer(currentQuestion.get(), manualAnswer.get());
                    userAnswersRepository.setErrors(userAnswersRepository.getErrors() + 1);
                }
                loadNextQuestion();
            } else {
                // For a choice test, next() does nothing until an answer is selected.
                if (selectedAnswer.get() != null) {
                    boolean isRight = isRightAnswer(selectedAnswer.get());
                    if (studyMode.get()) {
                        // In study mode, a right first pick scores, is recorded and advances after
                        // the delay. A wrong first pick records an error and shows feedback
                        // without advancing. After that, a right pick only shows and advances
                        // unscored, and another wrong pick advances at once.
                        if (isRight) {
                            if (mIsFirstCheckInStudyMode) {
                                userAnswersRepository.setPoints(userAnswersRepository.getPoints() + selectedAnswer.get().getPoints());
                                userAnswersRepository.addAnswer(currentQuestion.get(), selectedAnswer.get());
                                incrementAnswered();
                            }
                            showErrorsWithoutComment.set(true);
                            mIsFirstCheckInStudyMode = true;

                            // Unit-test mode loads the next question synchronously, so tests need
                            // not wait for the handler delay.
                            if (mUnitTestMode) loadNextQuestion();
                            else
                                mRightAnswerDelayHandler.postDelayed(this::loadNextQuestion, RIGHT_ANSWER_IN_STUDY_MODE_HIGHLIGHT_DELAY_MS);
                        } else {
                            if (mIsFirstCheckInStudyMode) {
                                userAnswersRepository.addAnswer(currentQuestion.get(), selectedAnswer.get());
                                incrementAnswered();
                                userAnswersRepository.addWrongAnswer(currentQuestion.get(), selectedAnswer.get());
                                userAnswersRepository.setErrors(userAnswersRepository.getErrors() + 1);
                                showErrors.set(true);
                                mIsFirstCheckInStudyMode = false;
                            } else {
                                loadNextQuestion();
                                mIsFirstCheckInStudyMode = true;
                            }
                        }
                    } else {
                        // Outside study mode, each choice is recorded once, scored or counted as
                        // an error, and the next question loads immediately.
                        userAnswersRepository.addAnswer(currentQuestion.get(), selectedAnswer.get());
                        incrementAnswered();
                        if (isRight) {
                            userAnswersRepository.setPoints(userAnswersRepository.getPoints() + selectedAnswer.get().getPoints());
                        } else {
                            userAnswersRepository.setErrors(userAnswersRepository.getErrors() + 1);
                            userAnswersRepository.addWrongAnswer(currentQuestion.get(), selectedAnswer.get());
                        }
                        loadNextQuestion();
                    }
                }
            }
        } else {
            Timber.d("Test passed");
        }
    }

    private boolean isRightAnswer(AnswerModel answer) {
        // Any non-zero value, including a negative one, counts as right.
        return answer.getPoints() != 0;
    }

    private boolean isRightManualAnswer(QuestionModel question, String manualAnswer) {
        if (manualAnswer != null) {
            // The comparison ignores case and surrounding spaces; for example, " Paris " matches a
            // comment of "paris".
            String trimmedAnswer = manualAnswer.toLowerCase().trim();
            String comment = question.getComment();
            String trimmedComment = comment.toLowerCase().trim();
            if (trimmedComment.equals(trimmedAnswer)) return true;
        }
        return false;
    }

    public void selectAnswer(AnswerModel answer) {
        Timber.d("selectAnswer %s", answer);
        // Only stores the choice; grading waits for next().
        selectedAnswer.set(answer);
    }

    public void omit() {
        // Shows the omit hint until dontShowOmitMessage records it; nothing is stored for the
        // skipped question.
        if (!preference.isOmitMessageShowed()) {
            showOmitMessage.set(true);
        }
        // The skipped question stays at the end of mQuestions, so it comes back after the others.
        loadNextQuestion();
    }

    public void dontShowOmitMessage() {
        preference.setOmitMessageShowed(true);
    }

    private void incrementAnswered() {
        answeredCount.set(answeredCount.get() + 1);
        // Removes the graded question from the queue so loadNextQuestion never serves it again.
        mQuestions.remove(currentQuestion.get());
    }

    private void loadNextQuestion() {
        // An empty queue ends the attempt and cancels the countdown, so onFinish cannot later mark
        // the time as expired.
        if (mQuestions.size() == 0) {
            allQuestionsAnswered.set(true);
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        } else {
            Timber.d("loadNextQuestion");
            // Per-question state is reset before switching, so feedback, selections and typed text
            // do not carry over.
            showErrors.set(false);
            showErrorsWithoutComment.set(false);
            selectedAnswer.set(null);
            manualAnswer.set(null);
            message.set(null);
            if (mQuestions.size() > 0)
                currentQuestion.set(getNextQuestion());
            if (!manualTest.get()) {
                answers.set(mainRepository.getAnswersByQuestionId(currentQuestion.get().getId()));
                // The first answer with positive points becomes rightAnswer; if none qualifies,
                // rightAnswer keeps its previous value.
                for (AnswerModel answer : answers.get()) {
                    if (answer.getPoints() > 0) {
                        rightAnswer.set(answer);
                        break;
                    }
                }
            }

            // currentNumber comes from the question's own number, not from its position in the
            // queue.
            currentNumber.set(currentQuestion.get().getNumber());
        }
    }

    /**
     * Takes the head of the queue. For example, [A, B, C] returns A and leaves [B, C, A]; if A is
     * then answered, it is removed, leaving [B, C].
     */
    QuestionModel getNextQuestion() {
        Timber.d("mQuestions size=%d", mQuestions.size());
        Timber.d("mQuestions %s", mQuestions);
        QuestionModel questionModel = mQuestions.get(0);
        // Move the taken question to the end so omitted questions come back later
        Collections.rotate(mQuestions, -1);
        Timber.d("question number=%d", questionModel.getNumber());
        return questionModel;
    }


    /**
     * Call this when the owner is discarded: it cancels the countdown and drops any delayed
     * loadNextQuestion, so neither changes state afterwards.
     */
    public void onCleared() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        mRightAnswerDelayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * When true, right study-mode answers advance at once instead of after
     * RIGHT_ANSWER_IN_STUDY_MODE_HIGHLIGHT_DELAY_MS.
     */
    public void setUnitTestMode(boolean mode) {
        mUnitTestMode = mode;
    }
}
