package norvora.waitlist.entity.intf;

import norvora.core.struct.WaitListEntryDtls;
import norvora.core.struct.WaitListEntryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;
import norvora.waitlist.entity.struct.SearchByReviewDateRangeAndStatusKey;
import norvora.waitlist.entity.struct.WaitListEntryDtlsList;

/**
 * Entity Business Interface class for the WaitListEntry object: wait list entrys.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface WaitListEntry {

  /**
   * Inserts a wait list entry; a zero waitListEntryID gets a unique ID, written back into the
   * details.
   *
   * @param details the wait list entry
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void insert(WaitListEntryDtls details) throws AppException, InformationalException;

  /**
   * Reads a wait list entry.
   *
   * @param key the key of the row
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public WaitListEntryDtls read(WaitListEntryKey key) throws AppException,
    InformationalException;

  /**
   * Reads a wait list entry.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row; a missing row raises AppException
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public WaitListEntryDtls read(WaitListEntryKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads a wait list entry.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public WaitListEntryDtls read(NotFoundIndicator nfIndicator,
    WaitListEntryKey key) throws AppException,
    InformationalException;

  /**
   * Reads a wait list entry.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public WaitListEntryDtls read(NotFoundIndicator nfIndicator, WaitListEntryKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a wait list entry.
   *
   * @param key the key of the row
   * @param details the new values
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void modify(WaitListEntryKey key, WaitListEntryDtls details) throws AppException,
    InformationalException;

  /**
   * Removes a wait list entry.
   *
   * @param key the key of the row
   * @throws AppException when the row cannot be removed
   * @throws InformationalException when the row cannot be removed
   */
  public void remove(WaitListEntryKey key) throws AppException, InformationalException;

  /**
   * Lists the wait list entries with a status due for review between two dates (both included), the
   * latest review date first.
   *
   * @param key the values of the search
   * @return the rows found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public WaitListEntryDtlsList searchByReviewDateRangeAndStatus(
    SearchByReviewDateRangeAndStatusKey key) throws AppException, InformationalException;

  /**
   * Lists the wait list entries with a status due for review between two dates (both included), the
   * latest review date first. The rows are handed one by one to a readmulti operation.
   *
   * @param key the values of the search
   * @param rmop the operation that takes each row
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public void searchByReviewDateRangeAndStatus(SearchByReviewDateRangeAndStatusKey key,
    ReadmultiOperation<WaitListEntryDtls> rmop) throws AppException,
    InformationalException;
}
