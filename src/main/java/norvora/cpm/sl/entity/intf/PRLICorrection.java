package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLICorrection entity, as its generated base class implements them. Entity Base class for PRLICorrection
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLICorrection {

  /**
   * Inserts a PRLICorrection row.
   * @param details the norvora.cpm.sl.entity.struct.PRLICorrectionDtls values that select or make up the row
   */
  public void insert(norvora.cpm.sl.entity.struct.PRLICorrectionDtls details) throws AppException,
      InformationalException;

  /**
   * Reads the PRLICorrection row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLICorrectionDtls found
   */
  public PRLICorrectionDtls read(norvora.cpm.sl.entity.struct.PRLICorrectionKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PRLICorrection row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLICorrectionDtls found
   */
  public PRLICorrectionDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Reads the PRLICorrection row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @return the PRLICorrectionDtls found
   */
  public PRLICorrectionDtls read(norvora.cpm.sl.entity.struct.PRLICorrectionKey key)
      throws AppException, InformationalException;

  /**
   * Reads the PRLICorrection row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @return the PRLICorrectionDtls found
   */
  public PRLICorrectionDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionKey key) throws AppException,
      InformationalException;

  /**
   * Modifies the PRLICorrection row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @param details the norvora.cpm.sl.entity.struct.PRLICorrectionDtls values that select or make up the row
   */
  public void modify(norvora.cpm.sl.entity.struct.PRLICorrectionKey key,
      norvora.cpm.sl.entity.struct.PRLICorrectionDtls details) throws AppException,
      InformationalException;

  /**
   * Removes the PRLICorrection row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   */
  public void remove(norvora.cpm.sl.entity.struct.PRLICorrectionKey key) throws AppException,
      InformationalException;

  /**
   * Runs the searchByProviderRosterLineItem search, handing each PRLICorrection row to the read-multi operation.
   * @param rmkey the norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByProviderRosterLineItem(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rmkey,
      ReadmultiOperation<PRLICorrectionDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByProviderRosterLineItem search and returns the matching rows.
   * @param rmkey the norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey values that select or make up the row
   * @return the rows found
   */
  public PRLICorrectionDtlsList searchByProviderRosterLineItem(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rmkey)
      throws AppException, InformationalException;

}
