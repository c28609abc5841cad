package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLIHistory entity, as its generated base class implements them. Entity Base class for PRLIHistory
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLIHistory {

  /**
   * Reads the PRLIHistory row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLIHistoryKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIHistoryDtls found
   */
  public PRLIHistoryDtls read(norvora.cpm.sl.entity.struct.PRLIHistoryKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the PRLIHistory row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLIHistoryKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIHistoryDtls found
   */
  public PRLIHistoryDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLIHistoryKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Reads the PRLIHistory row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLIHistoryKey values that select or make up the row
   * @return the PRLIHistoryDtls found
   */
  public PRLIHistoryDtls read(norvora.cpm.sl.entity.struct.PRLIHistoryKey key) throws AppException,
      InformationalException;

  /**
   * Reads the PRLIHistory row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLIHistoryKey values that select or make up the row
   * @return the PRLIHistoryDtls found
   */
  public PRLIHistoryDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLIHistoryKey key) throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIID search, handing each PRLIHistory row to the read-multi operation.
   * @param key the norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLIID(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key,
      ReadmultiOperation<PRLIHistoryDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIID search and returns the matching rows.
   * @param key the norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey values that select or make up the row
   * @return the rows found
   */
  public PRLIHistoryDtlsList searchByPRLIID(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key)
      throws AppException, InformationalException;

  /**
   * Inserts a PRLIHistory row.
   * @param details the norvora.cpm.sl.entity.struct.PRLIHistoryDtls values that select or make up the row
   */
  public void insert(norvora.cpm.sl.entity.struct.PRLIHistoryDtls details) throws AppException,
      InformationalException;

}
