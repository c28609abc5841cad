package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ContractPerformanceMeasureFactory;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.SearchContractPMByServiceKey;
import norvora.cpm.sl.entity.struct.SearchPerformanceMeasureByContract;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractPerformanceMeasure table as the DAOs use it: rows inserted, read, modified and
 * removed by their contractPerformanceMeasureID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ContractPerformanceMeasure entity, with the
 * values given as its key.
 */
public class ContractPerformanceMeasureAdapter extends
  EntityAdapter<ContractPerformanceMeasureDtls> {

  /**
   * The adapter of the ContractPerformanceMeasure table.
   */
  public ContractPerformanceMeasureAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("ContractPerformanceMeasure",
      ContractPerformanceMeasureDtls.class, "contractPerformanceMeasureID");
  }

  /**
   * The rows of the entity's searchPerformanceMeasureByContact search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ContractPerformanceMeasureDtls[] searchPerformanceMeasureByContact(
    final long contractVersionID) {

    // The key struct carries only contractVersionID, so every measure of that contract version
    // comes back.
    final SearchPerformanceMeasureByContract key = new SearchPerformanceMeasureByContract();
    key.contractVersionID = contractVersionID;
    try {
      // items() gives the rows of the returned list as the array the DAOs take.
      return entity().searchPerformanceMeasureByContact(key).dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPerformanceMeasureByContractAndService search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ContractPerformanceMeasureDtls[] searchPerformanceMeasureByContractAndService(
    final long contractVersionID, final long serviceOfferingID) {

    // Both fields of this key are filled from the arguments, so the search is by the pair of
    // contract version and service offering.
    final SearchContractPMByServiceKey key = new SearchContractPMByServiceKey();
    key.contractVersionID = contractVersionID;
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchPerformanceMeasureByContractAndService(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped the same way as the search by contract version.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ContractPerformanceMeasure entity() {

    // A new entity is got from the factory on each call, and the adapter keeps none. Subclasses
    // may override this to supply another.
    return ContractPerformanceMeasureFactory.newInstance();
  }
}
