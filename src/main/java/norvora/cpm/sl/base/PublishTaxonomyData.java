package norvora.cpm.sl.base;

/**
 * Base class for publishing taxonomy data.
 *
 */
public abstract class PublishTaxonomyData implements
    norvora.cpm.sl.intf.PublishTaxonomyData {

}
