package norvora.cpm.federalallowablecomponent.facade.intf;

/**
 * Facade to access the Federal Allowable Component.
 *
 */
@norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
@norvora.util.type.BizInterface(norvora.util.type.BizInterfaceType.FACADE)
public interface FederalAllowableComponent {

  /**
   * Retrieves the List of Federal Allowable Component
   *
   * @return List of all Federal Allowable Component
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentList listAll()
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

  /**
   * Cancels a Federal Allowable Component.
   *
   * @param cancelDetails
   * Details of the Allowable Component to be cancelled.
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void cancelFederalAllowableComponent(
    norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCancelKey cancelDetails)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

  /**
   * Creates a Federal Allowable Component.
   *
   * @param createDetails
   * Details of the Allowable Component to be created.
   *
   * @return Key of created Federal Allowable Component.
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey createFederalAllowableComponent(
    norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails createDetails)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

  /**
   * Reads a Federal Allowable Component for viewing.
   *
   * @param viewDetails
   * Key of Federal Allowable Component to be read
   *
   * @return View Contents
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentViewDetails viewFederalAllowableComponent(
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey viewDetails)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

  /**
   * Edit Federal Allowable Component.
   *
   * @param modifyDetails
   * Details of Federal Allowable Component to modify
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void editFederalAllowableComponent(
    norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails modifyDetails)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

  /**
   * Read Federal Allowable Component for modification.
   *
   * @param modifyDetails
   * Key of Federal Allowable Component to modify
   *
   * @return Contents to modify.
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentModifyDetails readFederalAllowableComponentForModify(
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey modifyDetails)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException;

}
