package com.telvolin.manager.network.model

/**
 * Общий класс для всех элементов статистики
 */
sealed class StatItem
