/*
 * Adds no members to intf.CreatePlacementEvidence; a concrete subclass supplies its methods.
 */
package norvora.cpm.sl.base;

abstract public class CreatePlacementEvidence implements
  norvora.cpm.sl.intf.CreatePlacementEvidence{

}
