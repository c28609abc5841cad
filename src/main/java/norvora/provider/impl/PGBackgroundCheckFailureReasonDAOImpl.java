package norvora.provider.impl;

import norvora.cpm.sl.entity.impl.BackgroundCheckFailureReasonAdapter;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * StandardDAO implementation class for PGBackgroundCheckFailureReason.
 */
public class PGBackgroundCheckFailureReasonDAOImpl
    extends StandardDAOImpl<PGBackgroundCheckFailureReason,
    BackgroundCheckFailureReasonDtls> implements
    PGBackgroundCheckFailureReasonDAO {

  // -----------------------------DAO-----------------------------------

  // adapter of type BackgroundCheckFailureReasonAdapter
  protected        static final BackgroundCheckFailureReasonAdapter adapter = new
    BackgroundCheckFailureReasonAdapter();

  // ___________________________________________________________________________
  /**
   * Default constructor for the class.
   */
  protected PGBackgroundCheckFailureReasonDAOImpl() {
    // The raw EntityAdapter cast lets this one shared static adapter serve the generic superclass.
    // Every instance of this DAO therefore goes through the same adapter object.
    super((EntityAdapter) adapter,
      PGBackgroundCheckFailureReason.class);
  }

  // ___________________________________________________________________________
  /**
   * Method to return Entity type interface for PGBackgroundCheckFailureReasons
   * search by the ID of the ProviderGroupBackgroundCheck Entity
   *
   * @param providerGroupBackgroundCheck
   * @return set of type PGBackgroundCheckFailureReason of PGBackgroundCheckFailureReason
   */
  @Override
  public Set<PGBackgroundCheckFailureReason> searchBy(
    ProviderGroupBackgroundCheck providerGroupBackgroundCheck) {

    // The search goes by the check's ID, not by the entity, so the argument must be non-null.
    // newSet turns the adapter's rows into PGBackgroundCheckFailureReason entities. A check with
    // no failure reasons gives an empty set.
    return newSet(
      adapter.searchBy(providerGroupBackgroundCheck.getID()));
  }
}
