package norvora.cpm.federalallowablecomponent.facade.base;

/**
 * Facade to access the Federal Allowable Component.
 *
 */
@norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
abstract public class FederalAllowableComponent implements
  norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent {

  /**
   * Default constructor for the class
   */
  protected FederalAllowableComponent() {
  }

}
