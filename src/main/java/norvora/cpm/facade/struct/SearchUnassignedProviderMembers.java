package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SearchUnassignedProviderMemberDetails;

/**
 * Participant information for an unassigned provider member.
 */
public final class SearchUnassignedProviderMembers extends
    norvora.util.type.struct.Struct<SearchUnassignedProviderMembers> {

  /** True if this member is attending a training course, false otherwise. */
  public boolean trainingInd = false;

  /** Participant information. */
  public SearchUnassignedProviderMemberDetails searchUnassignedProviderMemberDetails =
    new SearchUnassignedProviderMemberDetails();

  /**
   * The details object is created with the struct, so a fresh instance never has a null details
   * field; trainingInd starts false.
   */
  private static final long serialVersionUID = 1965600298L;

}
