/*
 * Empty abstract base class that only ties the interface with the same name to a concrete
 * subclass.
 */
package norvora.cpm.sl.base;

public abstract class BrowseTaxonomy implements
    norvora.cpm.sl.intf.BrowseTaxonomy {

}
