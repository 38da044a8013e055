package de.dalreria.babelli.courses
