/*
 * Sets the single AtInternetTrackingService field on an existing SeriesContainerFragment. The
 * provider is kept from construction and queried again on each injectMembers call, so repeated
 * injection overwrites the field with the provider's current result.
 */
package com.sollevia.tv5.alf.exerciseSeries.container;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesContainerFragment_MembersInjector
		implements MembersInjector<SeriesContainerFragment> {
	private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

	public SeriesContainerFragment_MembersInjector(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
		this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
	}

	public static MembersInjector<SeriesContainerFragment> create(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
		return new SeriesContainerFragment_MembersInjector(atInternetTrackingServiceProvider);
	}

	@Override
	public void injectMembers(SeriesContainerFragment instance) {
		injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
	}

	/**
	 * Assigns the field directly with no null check, so the field must be reachable from this
	 * package.
	 */
	public static void injectAtInternetTrackingService(SeriesContainerFragment instance,
			AtInternetTrackingService atInternetTrackingService) {
		instance.atInternetTrackingService = atInternetTrackingService;
	}
}
