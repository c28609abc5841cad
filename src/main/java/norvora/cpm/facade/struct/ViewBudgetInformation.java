/*
 * Holds the list of budget information entries for a contract view.
 */
package norvora.cpm.facade.struct;

/**
 * Contract budget information.
 */
public final class
  ViewBudgetInformation extends norvora.util.type.struct.Struct<ViewBudgetInformation> {

  /**
   * Final, so this field always refers to the list built in the constructor and callers work with
   * that one instance.
   */
  public final norvora.util.type.ValueList<BudgetInformation> budgetInformation;

  public ViewBudgetInformation () {
    super ();
    this.budgetInformation = new norvora.util.type.ValueList<BudgetInformation>(BudgetInformation.class);
  }

  private static final long serialVersionUID = 181141731L;

} // class ViewBudgetInformation
