package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryKey;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLIClientHistory entity, as its generated base class implements them. Entity object for PRLIClientHistoryDtls
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLIClientHistory {

  /**
   * Inserts a PRLIClientHistory row.
   * @param details the PRLIClientHistoryDtls values that select or make up the row
   */
  public void insert(PRLIClientHistoryDtls details) throws AppException, InformationalException;

  /**
   * Reads the PRLIClientHistory row with the given key.
   * @param key the PRLIClientHistoryKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIClientHistoryDtls found
   */
  public PRLIClientHistoryDtls read(PRLIClientHistoryKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the PRLIClientHistory row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLIClientHistoryKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIClientHistoryDtls found
   */
  public PRLIClientHistoryDtls read(NotFoundIndicator nfIndicator, PRLIClientHistoryKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PRLIClientHistory row with the given key.
   * @param key the PRLIClientHistoryKey values that select or make up the row
   * @return the PRLIClientHistoryDtls found
   */
  public PRLIClientHistoryDtls read(PRLIClientHistoryKey key) throws AppException,
      InformationalException;

  /**
   * Reads the PRLIClientHistory row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLIClientHistoryKey values that select or make up the row
   * @return the PRLIClientHistoryDtls found
   */
  public PRLIClientHistoryDtls read(NotFoundIndicator nfIndicator, PRLIClientHistoryKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIHistoryID search, handing each PRLIClientHistory row to the read-multi operation.
   * @param key the PRLIHistoryKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLIHistoryID(PRLIHistoryKey key,
      ReadmultiOperation<PRLIClientHistoryDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIHistoryID search and returns the matching rows.
   * @param key the PRLIHistoryKey values that select or make up the row
   * @return the rows found
   */
  public PRLIClientHistoryDtlsList searchByPRLIHistoryID(PRLIHistoryKey key) throws AppException,
      InformationalException;

}
