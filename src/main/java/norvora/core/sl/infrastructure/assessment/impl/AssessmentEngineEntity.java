package norvora.core.sl.infrastructure.assessment.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.ReadEffectiveByDateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/**
 * The reads of the assessment engine's records that assessment code shares: the delivery
 * patterns that a case's nominees are paid by.
 */
public class AssessmentEngineEntity {

  /**
   * Made by Guice and callers.
   */
  public AssessmentEngineEntity() {
  }

  /**
   * Reads the delivery pattern that a nominee is paid by on a date: of the nominee's patterns
   * with the status, the latest that starts on or before the date.
   *
   * @param key the nominee, the date and the status (RECORDSTATUS)
   * @return the pattern, or null when the nominee has none on the date
   * @throws AppException when the patterns cannot be read
   * @throws InformationalException when the patterns cannot be read, with messages
   */
  public CaseNomineeProdDelPatternDtls getCaseNomineePatternByEffectiveDate(
    final ReadEffectiveByDateKey key) throws AppException, InformationalException {

    final NotFoundIndicator notFound = new NotFoundIndicator();
    final CaseNomineeProdDelPatternDtls result = CaseNomineeProdDelPatternFactory
      .newInstance().readEffectiveByDate(notFound, key);
    // The read reports absence through the indicator instead of failing, and its returned record
    // is not used then.
    return notFound.isNotFound() ? null : result;
  }

  /**
   * Reads the earliest delivery pattern of a nominee that is not cancelled.
   *
   * @param key the nominee
   * @return the pattern, or null when the nominee has none
   * @throws AppException when the patterns cannot be read
   * @throws InformationalException when the patterns cannot be read, with messages
   */
  public CaseNomineeProdDelPatternDtls getEarliestCaseNomineePattern(final CaseNomineeKey key)
    throws AppException, InformationalException {

    // The first pattern in search order that is not cancelled is returned; no patterns, or only
    // cancelled ones, give null.
    for (final CaseNomineeProdDelPatternDtls pattern : CaseNomineeProdDelPatternFactory
      .newInstance().searchByCaseNomineeID(key).dtls) {
      if (!RECORDSTATUS.CANCELLED.equals(pattern.recordStatus)) {
        return pattern;
      }
    }
    return null;
  }
}
