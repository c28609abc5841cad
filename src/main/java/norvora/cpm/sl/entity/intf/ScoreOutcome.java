package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ScoreOutcomeDtls;
import norvora.cpm.sl.entity.struct.ScoreOutcomeDtlsList;
import norvora.cpm.sl.entity.struct.ScoreOutcomeKey;
import norvora.cpm.sl.entity.struct.ScoreOutcomeReadmultiKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity ScoreOutcome
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ScoreOutcome {

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public ScoreOutcomeDtlsList searchScoreOutcomeBySOPerformanceMeasure(
    final ScoreOutcomeReadmultiKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchScoreOutcomeBySOPerformanceMeasure(
      final ScoreOutcomeReadmultiKey key,
      final ReadmultiOperation<ScoreOutcomeDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final ScoreOutcomeDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final ScoreOutcomeKey key, final ScoreOutcomeDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public ScoreOutcomeDtls read(final ScoreOutcomeKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public ScoreOutcomeDtls read(final ScoreOutcomeKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public ScoreOutcomeDtls read(final NotFoundIndicator notFoundIndicator,
    final ScoreOutcomeKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public ScoreOutcomeDtls read(final NotFoundIndicator notFoundIndicator,
    final ScoreOutcomeKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a ScoreOutcome record.
   * 
   * @see norvora.cpm.sl.entity.intf.ScoreOutcome#insert
   * 
   * @param ScoreOutcomeInsertDtls
   * the details of the ScoreOutcome record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertScoreOutcome(
    final ScoreOutcomeDtls ScoreOutcomeInsertDtls)
    throws AppException, InformationalException;

}
