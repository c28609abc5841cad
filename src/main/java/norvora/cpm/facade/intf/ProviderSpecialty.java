package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderSpecialtyDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for provider specialties. Create and modify share one details struct, while cancel takes
 * a key and version number.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderSpecialty {
  /**
   * This method create provider Specialty information.<br>
   * The method performs the following functions: <br>
   * - Validates the details retrieved from Provider Specialty Maintenance page <br>
   * - Creates a new instance of Provider Specialty
   * 
   * @param details
   *          This Parameter having details of provider specialty which going to
   *          be create.
   * @return Returns the unique identifier of the provider specialty which has
   *         been created.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSpecialtyKey createSpecialty(
    final ProviderSpecialtyDtls details)
    throws AppException, InformationalException;

  /**
   * This method updates a provider specialty.<br>
   * <br>
   * 
   * @param details
   *          The provider specialty details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifySpecialty(
    final ProviderSpecialtyDtls details)
    throws AppException, InformationalException;

  /**
   * The method returns the details of a provider specialty record.<br>
   * 
   * @param key
   *          The unique identifier of the provider specialty to be viewed.
   * @return Returns the details of the provider specialty.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSpecialtyDtls viewSpecialty(
    final ProviderSpecialtyKey key)
    throws AppException, InformationalException;

  /**
   * The method is used to list the specialties for a given provider.
   * 
   * @param key
   *          Provider key.
   * @return list of provider specialties.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSpecialtyDetailsList listProviderSpecialties(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * The method cancels a Provider Specialty.
   * 
   * @param details
   *          The provider key and version number.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelSpecialty(
    final KeyVersionDetails details)
    throws AppException, InformationalException;
}
