package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderMemberDetailsList;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages the details of a provider group member
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderMember {

  /**
   * List provider members by concern role
   *
   * @param key
   * @return Provider group members
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberDetailsList listMembersByConcernRole(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Get the details of a provider group member.
   *
   *
   * @param key
   * @return provider group member details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderMemberDetails viewMember(ProviderPartyKey key)
    throws AppException, InformationalException;

}
