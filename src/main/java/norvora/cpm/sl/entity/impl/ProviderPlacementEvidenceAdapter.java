package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderPlacementEvidenceFactory;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderPlacementEvidence table as the DAOs use it: rows inserted, read, modified and
 * removed by their providerPlacementEvidenceID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated ProviderPlacementEvidence entity, with the
 * values given as its key.
 */
public class ProviderPlacementEvidenceAdapter extends EntityAdapter<ProviderPlacementEvidenceDtls> {

  /**
   * The adapter of the ProviderPlacementEvidence table.
   */
  public ProviderPlacementEvidenceAdapter() {

    // providerPlacementEvidenceID is the ID column that every inherited insert, read, modify and
    // remove uses.
    super("ProviderPlacementEvidence",
      ProviderPlacementEvidenceDtls.class, "providerPlacementEvidenceID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param placementID the placementID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderPlacementEvidenceDtls[] searchBy(final long placementID) {

    // The placement ID is the only value of this key.
    final PlacementKey key = new PlacementKey();
    key.placementID = placementID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is rethrown wrapped in the unchecked
      // AppRuntimeException, so callers need no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderPlacementEvidence entity() {

    // A new entity instance is made on each call; because this is protected, a subclass can return
    // another.
    return ProviderPlacementEvidenceFactory.newInstance();
  }
}
