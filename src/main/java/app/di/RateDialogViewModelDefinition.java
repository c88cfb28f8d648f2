/*
 * Koin definition that produces a RateDialogViewModel: a two-argument function of Scope and
 * DefinitionParameters, shared through the single INSTANCE.
 */
package app.di;

import app.viewmodels.RateDialogViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RateDialogViewModelDefinition extends Lambda<RateDialogViewModel> implements Function2<Scope, DefinitionParameters, RateDialogViewModel> {
    public static final RateDialogViewModelDefinition INSTANCE = new RateDialogViewModelDefinition();

    public RateDialogViewModelDefinition() {
        // The 2 is the arity of the Kotlin Lambda, matching the two parameters of Function2.
        super(2);
    }

    @Override
    public final RateDialogViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Takes nothing from the scope or the parameters. Every invocation returns a new
        // RateDialogViewModel.
        return new RateDialogViewModel();
    }
}
