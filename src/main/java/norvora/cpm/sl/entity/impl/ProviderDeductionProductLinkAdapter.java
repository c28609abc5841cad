package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderDeductionProductLinkFactory;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderDeductionProductLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their providerDeductionProductLinkID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ProviderDeductionProductLink entity, with
 * the values given as its key.
 */
public class ProviderDeductionProductLinkAdapter extends
  EntityAdapter<ProviderDeductionProductLinkDtls> {

  /**
   * The adapter of the ProviderDeductionProductLink table.
   */
  public ProviderDeductionProductLinkAdapter() {

    // The table name, row type and ID column given here are the ones every inherited insert, read,
    // modify and remove uses on ProviderDeductionProductLink.
    super("ProviderDeductionProductLink",
      ProviderDeductionProductLinkDtls.class, "providerDeductionProductLinkID");
  }

  /**
   * The rows of the entity's searchByProviderDeduction search.
   *
   * @param providerDeductionID the providerDeductionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderDeductionProductLinkDtls[] searchByProviderDeduction(
    final long providerDeductionID) {

    final ProviderDeductionKey key = new ProviderDeductionKey();
    key.providerDeductionID = providerDeductionID;
    try {
      // The entity reports problems with the checked InformationalException. It is rethrown
      // wrapped in the unchecked AppRuntimeException, so this method needs no throws clause.
      return entity().searchByProviderDeduction(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderDeductionProductLink entity() {

    // A new entity instance is made on each call. Because this is protected, a subclass can
    // override it to return another entity.
    return ProviderDeductionProductLinkFactory.newInstance();
  }
}
