package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ContractPOLinkFactory;
import norvora.cpm.sl.entity.struct.ContractPOLinkDtls;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractPOLink table as the DAOs use it: rows inserted, read, modified and removed by their
 * contractPOLinkID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ContractPOLink entity, with the values given as its key.
 */
public class ContractPOLinkAdapter extends EntityAdapter<ContractPOLinkDtls> {

  /**
   * The adapter of the ContractPOLink table.
   */
  public ContractPOLinkAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("ContractPOLink", ContractPOLinkDtls.class, "contractPOLinkID");
  }

  /**
   * The rows of the entity's searchByContract search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ContractPOLinkDtls[] searchByContract(final long contractVersionID) {

    // The entity's search takes its value in a key struct rather than as an argument, so the ID is
    // copied into a new ContractVersionKey.
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    try {
      // items() gives the rows of the returned list as the array the DAOs take.
      return entity().searchByContract(key).dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ContractPOLinkDtls[] searchByProviderOffering(final long providerOfferingID) {

    final ProviderOfferingKey key = new ProviderOfferingKey();
    key.providerOfferingID = providerOfferingID;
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
  protected norvora.cpm.sl.entity.intf.ContractPOLink entity() {

    // A new entity is got from the factory on each call. The adapter holds none between reads.
    return ContractPOLinkFactory.newInstance();
  }
}
