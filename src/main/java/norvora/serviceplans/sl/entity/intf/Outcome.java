package norvora.serviceplans.sl.entity.intf;

import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.serviceplans.sl.entity.struct.OutcomeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for the Outcome object: outcomes.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Outcome {

  /**
   * Inserts a outcome; a zero outcomeID gets a unique ID, written back into the details.
   *
   * @param details the outcome
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void insert(OutcomeDtls details) throws AppException, InformationalException;

  /**
   * Reads a outcome.
   *
   * @param key the key of the row
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public OutcomeDtls read(OutcomeKey key) throws AppException,
    InformationalException;

  /**
   * Reads a outcome.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public OutcomeDtls read(OutcomeKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads a outcome.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public OutcomeDtls read(NotFoundIndicator nfIndicator, OutcomeKey key) throws AppException,
    InformationalException;

  /**
   * Reads a outcome.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public OutcomeDtls read(NotFoundIndicator nfIndicator, OutcomeKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a outcome.
   *
   * @param key the key of the row
   * @param details the new values
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void modify(OutcomeKey key, OutcomeDtls details) throws AppException,
    InformationalException;

  /**
   * Removes a outcome.
   *
   * @param key the key of the row
   * @throws AppException when the row cannot be removed
   * @throws InformationalException when the row cannot be removed
   */
  public void remove(OutcomeKey key) throws AppException, InformationalException;
}
