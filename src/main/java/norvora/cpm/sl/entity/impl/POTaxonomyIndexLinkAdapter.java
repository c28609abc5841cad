package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.POTaxonomyIndexLinkFactory;
import norvora.cpm.sl.entity.struct.POTaxonomy;
import norvora.cpm.sl.entity.struct.POTaxonomyDetail;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The POTaxonomyIndexLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their poLinkID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated POTaxonomyIndexLink entity, with the values given as its key.
 */
public class POTaxonomyIndexLinkAdapter extends EntityAdapter<POTaxonomyIndexLinkDtls> {

  /**
   * The adapter of the POTaxonomyIndexLink table.
   */
  public POTaxonomyIndexLinkAdapter() {

    // The inherited row operations key on poLinkID.
    super("POTaxonomyIndexLink", POTaxonomyIndexLinkDtls.class, "poLinkID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public POTaxonomyIndexLinkDtls[] readAll() {

    // No key is given, so every row of the table comes back in one array. An
    // InformationalException leaves as the cause of an AppRuntimeException.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByPOIDandTaxonomyID read.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param taxonomyIDs the taxonomyIDs value of the search key
   * @return the row, or null when there is none
   */
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(final long providerOfferingID,
    final String taxonomyIDs) {

    final POTaxonomyDetail key = new POTaxonomyDetail();
    key.providerOfferingID = providerOfferingID;
    key.taxonomyIDs = taxonomyIDs;
    // The entity reports a missing row through this indicator instead of throwing, so a fresh one
    // is made for each call.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final POTaxonomyIndexLinkDtls dtls = entity().readByPOIDandTaxonomyID(notFoundIndicator, key);

      // When the indicator is set, whatever the entity returned is replaced by null. Callers must
      // test for null rather than inspect the row.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public POTaxonomyIndexLinkDtls[] searchByProviderOffering(final long providerOfferingID) {

    final POTaxonomy key = new POTaxonomy();
    key.providerOfferingID = providerOfferingID;
    // An InformationalException leaves as the cause of an AppRuntimeException, which is thrown
    // without a throws clause.
    try {
      return entity().searchByProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.POTaxonomyIndexLink entity() {

    return POTaxonomyIndexLinkFactory.newInstance();
  }
}
