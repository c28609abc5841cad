package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The adapter of the CaseParticipantRole entity for the persistence layer: code that holds a
 * case participant role ID reads the role through it, on the same table as the entity.
 */
public class CaseParticipantRoleAdapter extends EntityAdapter<CaseParticipantRoleDtls> {

  /**
   * The adapter of the CaseParticipantRole table, keyed by {@code caseParticipantRoleID}.
   */
  public CaseParticipantRoleAdapter() {

    // Table and key are plain strings the compiler does not check, so renaming either needs the
    // same change here.
    super("CaseParticipantRole", CaseParticipantRoleDtls.class, "caseParticipantRoleID");
  }

  /**
   * Reads a case participant role; a missing one raises an AppRuntimeException holding the
   * RecordNotFoundException.
   *
   * @param caseParticipantRoleID the role
   * @param forUpdate whether the role is read to be changed (no effect on the read)
   * @return the role
   */
  public CaseParticipantRoleDtls read(final long caseParticipantRoleID,
    final boolean forUpdate) {

    // forUpdate is not passed on, so both kinds of read behave alike; the ID is boxed to serve as
    // the key of the inherited read.
    return read(Long.valueOf(caseParticipantRoleID));
  }
}
