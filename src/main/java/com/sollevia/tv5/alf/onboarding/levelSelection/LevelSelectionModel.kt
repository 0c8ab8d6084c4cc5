/*
 * Reads and saves the user's selected level through AdvancementLevelService, and inherits network
 * connectivity tracking from NetworkConnectionReceiver so the presenter can register connection
 * callbacks on it.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection

import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.core.network.NetworkConnectionReceiver
import com.sollevia.core.network.NetworkService
import com.sollevia.tv5.alf.level.Level

import javax.inject.Inject

class LevelSelectionModel @Inject constructor(
        private val levelService: AdvancementLevelService,
        networkService: NetworkService
) : NetworkConnectionReceiver(networkService), LevelSelectionContract.Model {

    /**
     * May be null; the value comes straight from the level service.
     */
    override fun getSelectedLevel(): Level? {
        return levelService.getSelectedLevel()
    }

    override fun saveSelectedLevel(level: Level) {
        levelService.saveSelectedLevel(level)
    }
}
