/*
 * Guice module that adds the service offering relation type to the set of fund relation types.
 */
package norvora.cpm.fundpm.relationtype.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

import norvora.core.fundpm.relationtype.impl.FundRelationType;
import norvora.cpm.sl.fundpm.relationtype.impl.ServiceOfferingRelationTypeImpl;

/**
 * Module for creating fund relation type bindings
 */

public class FundRelationTypeModule extends AbstractModule {

  @Override
  protected void configure() {
    // A multibinder lets several modules add to one injected Set of FundRelationType, so this
    // binding adds to it rather than replacing it.
    final Multibinder<FundRelationType> moduleBinder = Multibinder
      .newSetBinder(binder(), FundRelationType.class);
    moduleBinder.addBinding().to(ServiceOfferingRelationTypeImpl.class);
  }
}
