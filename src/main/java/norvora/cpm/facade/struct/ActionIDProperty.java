/*
 * Carries a single actionIDString value, which starts as an empty string rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ActionIDProperty extends Struct<ActionIDProperty> {

  public String actionIDString = "";
  private static final long serialVersionUID = -1726826593L;
};
