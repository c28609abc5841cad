package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.POStatusKey;
import norvora.cpm.sl.entity.struct.POTaxonomy;
import norvora.cpm.sl.entity.struct.POTaxonomyDetail;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtlsList;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkKey;
import norvora.cpm.sl.entity.struct.POTaxonomyList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the POTaxonomyIndexLink entity, as its generated base class implements them. Entity object for POTaxonomyIndexLinkDtls
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface POTaxonomyIndexLink {

  /**
   * Runs the searchByProviderOffering search, handing each POTaxonomyIndexLink row to the read-multi operation.
   * @param poID the POTaxonomy values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByProviderOffering(POTaxonomy poID,
      ReadmultiOperation<POTaxonomyIndexLinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByProviderOffering search and returns the matching rows.
   * @param poID the POTaxonomy values that select or make up the row
   * @return the rows found
   */
  public POTaxonomyIndexLinkDtlsList searchByProviderOffering(POTaxonomy poID) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPOStatus search, handing each POTaxonomyIndexLink row to the read-multi operation.
   * @param key the POStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPOStatus(POStatusKey key, ReadmultiOperation<POTaxonomy> rmop)
      throws AppException, InformationalException;

  /**
   * Runs the searchByPOStatus search and returns the matching rows.
   * @param key the POStatusKey values that select or make up the row
   * @return the rows found
   */
  public POTaxonomyList searchByPOStatus(POStatusKey key) throws AppException,
      InformationalException;

  /**
   * Inserts a POTaxonomyIndexLink row.
   * @param details the POTaxonomyIndexLinkDtls values that select or make up the row
   */
  public void insert(POTaxonomyIndexLinkDtls details) throws AppException, InformationalException;

  /**
   * Modifies the POTaxonomyIndexLink row with the given key.
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   * @param details the POTaxonomyIndexLinkDtls values that select or make up the row
   */
  public void modify(POTaxonomyIndexLinkKey key, POTaxonomyIndexLinkDtls details)
      throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyIndexLink row with the given key.
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls read(POTaxonomyIndexLinkKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyIndexLink row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls read(NotFoundIndicator nfIndicator, POTaxonomyIndexLinkKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyIndexLink row with the given key.
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls read(POTaxonomyIndexLinkKey key) throws AppException,
      InformationalException;

  /**
   * Reads the POTaxonomyIndexLink row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls read(NotFoundIndicator nfIndicator, POTaxonomyIndexLinkKey key)
      throws AppException, InformationalException;

  /**
   * Removes the POTaxonomyIndexLink row with the given key.
   * @param key the POTaxonomyIndexLinkKey values that select or make up the row
   */
  public void remove(POTaxonomyIndexLinkKey key) throws AppException, InformationalException;

  /**
   * Runs the readByPOIDandTaxonomyID operation.
   * @param key the POTaxonomyDetail values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(POTaxonomyDetail key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Runs the readByPOIDandTaxonomyID operation.
   * @param nfIndicator set when no row matches
   * @param key the POTaxonomyDetail values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(NotFoundIndicator nfIndicator,
      POTaxonomyDetail key, boolean forUpdate) throws AppException, InformationalException;

  /**
   * Runs the readByPOIDandTaxonomyID operation.
   * @param key the POTaxonomyDetail values that select or make up the row
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(POTaxonomyDetail key) throws AppException,
      InformationalException;

  /**
   * Runs the readByPOIDandTaxonomyID operation.
   * @param nfIndicator set when no row matches
   * @param key the POTaxonomyDetail values that select or make up the row
   * @return the POTaxonomyIndexLinkDtls found
   */
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(NotFoundIndicator nfIndicator,
      POTaxonomyDetail key) throws AppException, InformationalException;

  /**
   * Runs the readAll search, handing each POTaxonomyIndexLink row to the read-multi operation.
   * @param rmop receives each row found
   */
  public void readAll(ReadmultiOperation<POTaxonomyIndexLinkDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the readAll search and returns the matching rows.
   * @return the rows found
   */
  public POTaxonomyIndexLinkDtlsList readAll() throws AppException, InformationalException;

}
