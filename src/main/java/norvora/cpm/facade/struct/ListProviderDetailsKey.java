package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This is the class which is used as the using an key to the
 * ProviderService businessobject and search provider details without case Id.
 */
public final class ListProviderDetailsKey extends Struct<ListProviderDetailsKey> {

  /**
   * Provider Specialities Tabbed String.
   */
  public String providerSpecialtiesTabbedString = "";

  /**
   * Id of the selected address search result, this can be a case address ,
   * outcome address or any other address selected by the client while
   * searching for the provider.
   */
  public long addressID = 0;

  /**
   * Case Participant RoleID to be passed if
   * providerSearch invoked from case context.
   */
  public long caseParticipantRoleID = 0;

  /**
   * Proximity distance for the provider search.
   */
  public String proximityDistance = "";

  /**
   * Provider Name
   */
  public String providerName = "";

  /**
   * The proximity distance is held as a string and defaults to empty, and the address and case
   * participant role IDs default to zero when not given.
   */
  private static final long serialVersionUID = -1679225732L;

}
