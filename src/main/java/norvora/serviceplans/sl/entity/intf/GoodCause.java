package norvora.serviceplans.sl.entity.intf;

import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.serviceplans.sl.entity.struct.GoodCauseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for the GoodCause object: good causes.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface GoodCause {

  /**
   * Inserts a good cause; a zero goodCauseID gets a unique ID, written back into the details.
   *
   * @param details the good cause
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void insert(GoodCauseDtls details) throws AppException, InformationalException;

  /**
   * Reads a good cause.
   *
   * @param key the key of the row
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public GoodCauseDtls read(GoodCauseKey key) throws AppException,
    InformationalException;

  /**
   * Reads a good cause.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public GoodCauseDtls read(GoodCauseKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads a good cause.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public GoodCauseDtls read(NotFoundIndicator nfIndicator, GoodCauseKey key) throws AppException,
    InformationalException;

  /**
   * Reads a good cause.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public GoodCauseDtls read(NotFoundIndicator nfIndicator, GoodCauseKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a good cause.
   *
   * @param key the key of the row
   * @param details the new values
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void modify(GoodCauseKey key, GoodCauseDtls details) throws AppException,
    InformationalException;

  /**
   * Removes a good cause.
   *
   * @param key the key of the row
   * @throws AppException when the row cannot be removed
   * @throws InformationalException when the row cannot be removed
   */
  public void remove(GoodCauseKey key) throws AppException, InformationalException;
}
