/*
 * Turns the typed searches of approval checks into the adapter's named reads of the same name:
 * each method passes the code of every code-table entry, plus its ID or user name, and newList
 * gives back the rows in approvalCheckID order. One static adapter serves every instance and is
 * also handed to the base class in the constructor.
 */
package norvora.approvalcheck.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.approvalcheck.entity.impl.ApprovalCheckAdapter;
import norvora.approvalcheck.entity.struct.ApprovalCheckDtls;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ApprovalCheck objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class ApprovalCheckDAOImpl extends StandardDAOImpl<ApprovalCheck, ApprovalCheckDtls>
  implements ApprovalCheckDAO {

  /**
   * Shared stateless adapter of the ApprovalCheck table.
   */
  protected static final ApprovalCheckAdapter adapter = new ApprovalCheckAdapter();

  protected ApprovalCheckDAOImpl() {

    super(adapter, ApprovalCheck.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ApprovalCheck> searchByTypeRelatedIDRelatedTypeAndStatus(
    final APPROVALCHECKTYPEEntry type, final APPROVALRELATEDTYPEEntry relatedType,
    final long relatedID, final RECORDSTATUSEntry recordStatus) {

    // The adapter matches relatedID exactly, so zero finds only the checks stored for all records
    // of the type. A null entry throws NullPointerException at getCode.
    return newList(adapter.searchByTypeRelatedIDRelatedTypeAndStatus(type.getCode(),
      relatedType.getCode(), relatedID, recordStatus.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ApprovalCheck> searchByTypeOrganisationUnitAndStatus(
    final APPROVALCHECKTYPEEntry type, final APPROVALRELATEDTYPEEntry relatedType,
    final long organisationUnitID, final RECORDSTATUSEntry recordStatus) {

    return newList(adapter.searchByTypeOrganisationUnitAndStatus(type.getCode(),
      relatedType.getCode(), organisationUnitID, recordStatus.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ApprovalCheck> searchByTypeUsernameAndStatus(final APPROVALCHECKTYPEEntry type,
    final APPROVALRELATEDTYPEEntry relatedType, final String username,
    final RECORDSTATUSEntry recordStatus) {

    // The user name goes through unchanged, so an empty one matches only rows whose username is
    // empty.
    return newList(adapter.searchByTypeUsernameAndStatus(type.getCode(), relatedType.getCode(),
      username, recordStatus.getCode()));
  }
}
