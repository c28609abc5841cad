package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SCOREOUTCOMEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.ScoreOutcomeDtls;
import norvora.message.impl.SCOREOUTCOMEExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

import java.util.Set;

/**
 * Implementation class for ScoreOutcome.
 */
public class ScoreOutcomeImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ScoreOutcomeDtls>
  implements ScoreOutcome {

  /**
   * Event Dispatchers auto wired by guice.
   */
  @Inject
  protected EventDispatcherFactory<ScoreOutcomeInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ScoreOutcomeCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ScoreOutcomeModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureDAO;

  /**
   * Marks a score range with no maximum. An unset maximum holds this value, and the range checks
   * below treat it as open-ended rather than as a number.
   */
  protected static final int kIntegerSentinelValue = Integer.MIN_VALUE + 1;

  @Inject
  protected ScoreOutcomeDAO scoreOutcomeDAO;

  /**
   * Constructor method.
   */
  protected ScoreOutcomeImpl() {

    // Inject the members annotated with @Inject.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void crossEntityValidation() {

  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void crossFieldValidation() {

    // An open-ended maximum is skipped here, so a range with no maximum never fails this check.
    // Equal minimum and maximum pass; for example 5..5 is accepted and 6..5 is rejected.
    if (getMaximumScore().intValue() != kIntegerSentinelValue
      && getMaximumScore().intValue() < getMinimumScore().intValue()) {

      // Errors are queued on the validation manager rather than thrown, so several problems can be
      // reported together.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XFV_MINIMUM_SCORE_GREATER_THAN_MAXIMUM_SCORE(
          getMinimumScore(), getMaximumScore()), "b", 0);
    }
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {

  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    // Every new score outcome starts in the NORMAL record status; cancel later moves it out of
    // that state.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public Integer getMaximumScore() {

    return getDtls().maximumScore;
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public Integer getMinimumScore() {

    return getDtls().minimumScore;
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public ServiceOfferingPerformanceMeasureLink getSOPerformanceMeasure() {

    // An ID of zero means no link has been set, so this returns null instead of looking up a
    // record.
    return (getDtls().soPerformanceMeasureLinkID == 0L) ? null
      : serviceOfferingPerformanceMeasureDAO
        .get(getDtls().soPerformanceMeasureLinkID);
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void setMaximumScore(final Integer score) {

    getDtls().maximumScore = score;
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void setMinimumScore(final Integer score) {

    getDtls().minimumScore = score;
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void setSOPerformanceMeasure(
    final ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasure) {

    // Takes the link's ID only. A null link throws here, so callers must pass a saved link.
    getDtls().soPerformanceMeasureLinkID =
      (Long) serviceOfferingPerformanceMeasure.getID();
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public void setOutcome(final SCOREOUTCOMEEntry outcome) {

    getDtls().outcome = outcome.getCode();
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public SCOREOUTCOMEEntry getOutcome() {

    return SCOREOUTCOMEEntry.get(getDtls().outcome);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // The pre-cancel listeners run before the record status changes, and the post-cancel listeners
    // run only after the cancel succeeds.
    cancelEventDispatcherFactory.get(ScoreOutcomeCancelEvents.class)
      .preCancel(this);

    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(ScoreOutcomeCancelEvents.class)
      .postCancel(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Checks against sibling outcomes come before the pre-modify events and the database write, so
    // a conflict is queued before anything is saved.
    validateDuplicateOutcomeAndScoreRange();

    // Fire modify events and invoke the preModify method.
    modifyEventDispatcherFactory.get(ScoreOutcomeModifyEvents.class)
      .preModify(this, versionNo);

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(ScoreOutcomeModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Runs before any insert events or the database write. It reads the link ID from the details,
    // so setSOPerformanceMeasure must be called first.
    validateDuplicateOutcomeAndScoreRange();

    insertEventDispatcherFactory.get(ScoreOutcomeInsertEvents.class)
      .preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(ScoreOutcomeInsertEvents.class)
      .postInsert(this);
  }

  /**
   * Validates two Score Outcomes for the same service offering performance
   * measure against each other to ensure they do not share the same outcome and
   * overlap within the same range of scores.
   */
  protected void validateDuplicateOutcomeAndScoreRange() {

    // Loads all outcomes under the same performance measure link so this record can be compared
    // against each one.
    final SOPerformanceMeasureLinkKey measureKey =
      new SOPerformanceMeasureLinkKey();
    measureKey.soPerformanceMeasureLinkID =
      getDtls().soPerformanceMeasureLinkID;
    final Set<ScoreOutcome> scoreOutcomeList = scoreOutcomeDAO
      .listScoreOutcomeBySOPerformanceMeasure(measureKey);

    // With an empty set nothing is checked and the record passes.
    for (final ScoreOutcome scoreOutcome : scoreOutcomeList) {

      /*
       * exclude the score outcome that is being validated because it resides in
       * the db. exclude those that have been the 'Cancelled' recordstatus. Do
       * not bother comparing the the cancelled details because they have been
       * marked for deletion.
       */
      if (!scoreOutcome.getID().equals(getID())
        && !(RECORDSTATUSEntry.CANCELLED
          .equals(scoreOutcome.getLifecycleState()))) {

        // The same outcome may appear only once per measure link, whatever its range. The error
        // differs only in whether the range also matches.
        if (scoreOutcome.getOutcome().equals(getOutcome())) {

          if (scoreOutcome.getMaximumScore() == getMaximumScore()
            && scoreOutcome.getMinimumScore() == getMinimumScore()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_OUTCOME_SPECIFIED_WITH_SAME_RANGE(
                  SCOREOUTCOMEEntry.get(getOutcome().getCode())
                    .toUserLocaleString(),
                  getMinimumScore(),
                  getMaximumScore()),
                "b", 0);
          } else {
            // The same outcome with a different range is still rejected.
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_OUTCOME_ALREADY_EXISTS(
                  SCOREOUTCOMEEntry.get(getOutcome().getCode())
                    .toUserLocaleString()),
                "b", 0);
          }
        } else {

          // Validate score range overlapping
          validateScoreRangeOverlapping(scoreOutcome);
        }
      }
    }

  }

  /**
   * Validate to assert the specified score range does not overlap with the
   * other score outcome entry's score range.
   *
   * @param scoreOutcome
   * The other score outcome matching the service offering performance
   * measure for which the score range's are being compared.
   */
  protected void validateScoreRangeOverlapping(
    final ScoreOutcome scoreOutcome) {

    // No maximum score specified in the other score range.
    if (kIntegerSentinelValue == scoreOutcome.getMaximumScore().intValue()) {

      // If this score range has a maximum defined.
      if (kIntegerSentinelValue != getMaximumScore().intValue()) {

        // Validate that the maximum score does not overlap with the other
        // score range's minimum.
        if (getMaximumScore().intValue() > scoreOutcome.getMinimumScore()
          .intValue()) {

          // The other range has no maximum, so it runs from its minimum upward. This range must
          // end at or below that minimum; for example 0..10 beside 10..open passes, and 0..11
          // fails.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM(
                SCOREOUTCOMEEntry.get(getOutcome().getCode())
                  .toUserLocaleString(),
                getMinimumScore(),
                getMaximumScore(),
                scoreOutcome.getOutcome().getCode(),
                getMinimumScore()),
              "b", 0);
        }
      } else {

        // Neither score range specifies a maximum score, so they overlap.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_MAXIMUM_SCORE_OVERLAPPING(
              SCOREOUTCOMEEntry.get(getOutcome().getCode())
                .toUserLocaleString(),
              getMinimumScore(), SCOREOUTCOMEEntry
                .get(scoreOutcome.getOutcome().getCode()).toUserLocaleString(),
              scoreOutcome.getMinimumScore()),
            "b", 0);

      }
    } // If both score ranges specify a maximum score value.
    else if (kIntegerSentinelValue != getMaximumScore().intValue()) {

      // This range's minimum is below the other range's maximum.
      if (getMinimumScore().intValue() < scoreOutcome.getMaximumScore()
        .intValue()) {

        /*
         * Validate that this score range's maximum score value does not
         * overlap with the other score range's minimum
         */
        if (getMaximumScore().intValue() > scoreOutcome.getMinimumScore()
          .intValue()) {

          // Both ranges are bounded and this one starts below the other's end. They overlap only
          // if this one also ends above the other's start, so shared end points are allowed: 0..10
          // beside 10..20 passes, and 0..11 beside 10..20 fails.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_SCORE_OVERLAPS_WITH_SPECIFIED_OUTCOME(
                SCOREOUTCOMEEntry.get(getOutcome().getCode())
                  .toUserLocaleString(),
                getMinimumScore(),
                getMaximumScore(),
                SCOREOUTCOMEEntry
                  .get(scoreOutcome.getOutcome().getCode())
                  .toUserLocaleString(),
                scoreOutcome.getMinimumScore(),
                scoreOutcome.getMaximumScore()),
              "b", 0);
        }
      } /*
         * Validate that this score range overlaps with the other score range
         * maximum value and is not equal to the maximum. If its equal then its
         * allowed so the otherwise is when its not equal and overlaps.
         */
      else if (getMaximumScore().intValue() < scoreOutcome
        .getMaximumScore().intValue()
        && getMaximumScore().intValue() > scoreOutcome.getMinimumScore()
          .intValue()) {

        // This range starts at or above the other's maximum. It is flagged only when its own
        // maximum falls strictly inside the other range.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_SCORE_OVERLAPS_WITH_SPECIFIED_OUTCOME(
              SCOREOUTCOMEEntry.get(getOutcome().getCode())
                .toUserLocaleString(),
              getMinimumScore(),
              getMaximumScore(),
              scoreOutcome.getOutcome().getCode(),
              scoreOutcome.getMinimumScore(),
              scoreOutcome.getMaximumScore()),
            "b", 1);
      }
    } // If this service range specifies no maximum and the other score range
    // specifies a maximum
    else if (getMinimumScore().intValue() < scoreOutcome.getMaximumScore()
      .intValue()) {

      // This range is open-ended and the other is bounded. They conflict when this minimum is
      // below the other's maximum; for example 20..open beside 10..20 passes, and 15..open fails.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SCOREOUTCOMEExceptionCreator.ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM_RANGE(
            SCOREOUTCOMEEntry.get(getOutcome().getCode())
              .toUserLocaleString(),
            getMinimumScore(),
            SCOREOUTCOMEEntry
              .get(scoreOutcome.getOutcome().getCode())
              .toUserLocaleString(),
            scoreOutcome.getMinimumScore(),
            scoreOutcome.getMaximumScore()),
          "b", 0);
    }
  }
}
