package norvora.cpm.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.ContextDescriptionDetails;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface provides customization option to read and persist default context description
 * for various business entities.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
public interface ContextDescription {
  
  /**
   * Retrieves context description based on the provider.
   * 
   * @param providerKey
   *          The provider key.
   * 
   * @return Context description details.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContextDescriptionDetails getContextDescription(ProviderKey providerKey) throws AppException, InformationalException;

  /**
   * Retrieves context description based on the home study.
   *
   * @param key
   *      The home study key.
   *
   * @return Context description details.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContextDescriptionDetails getContextDescriptionFromHomeStudyKey(HomeStudyKey key) throws AppException, InformationalException;

  /**
   * Retrieves context description based on the concern role.
   *
   * @param key
   *      The concern role key.
   *
   * @return Context description details.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContextDescriptionDetails getContextDescriptionForConcern(ConcernRoleKey key) throws AppException, InformationalException;

}
